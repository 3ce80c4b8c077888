// Stand-in for Firebase Realtime Database's GetTokenCompletionListener (not served): the token is ready.
package core;

public interface TokenCallback {
    void complete(String token);
}
