// Stand-in for Firebase Realtime Database's TokenChangeListener (not served); the callers only pass it on.
package core;

public interface TokenListener {
}
