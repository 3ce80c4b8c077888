// Stand-in for Firebase Realtime Database's Node (not served); the callers only pass it on.
package snapshot;

public interface Node {
}
