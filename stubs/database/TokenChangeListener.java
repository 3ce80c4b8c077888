// Stand-in for Firebase Realtime Database's TokenProvider.TokenChangeListener (not served); only named here.
package database;

public interface TokenChangeListener {
}
