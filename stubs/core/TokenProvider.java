// Stand-in for Firebase Realtime Database's TokenProvider (not served). TaskHolder and TaskRouter
// implement it under different shrunk names, so the methods sit in the other interfaces each lists.
package core;

public interface TokenProvider {
}
