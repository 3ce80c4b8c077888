// Stand-in for Firebase Realtime Database's TokenProvider (not served); its calls are declared
// where each implementing class lists them.
package core;

public interface TokenProvider {
}
