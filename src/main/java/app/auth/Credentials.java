/*
 * Immutable pair of user name and password. Both are stored as given, with no null or empty check.
 */
package app.auth;

/**
 * User name and password for an authorization header.
 */
public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
