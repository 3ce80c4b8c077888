// Stand-in for Firebase Realtime Database's token completion listener (not served): given the token.
package database;

public interface TokenCallback {
    void onToken(String token);
}
