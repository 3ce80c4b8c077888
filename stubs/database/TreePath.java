// Stand-in for Firebase Realtime Database's Path (not served); only named here.
package database;

public final class TreePath {
}
