// Stand-in for the executor a Firebase Realtime Database token listener runs on (not served).
package tree;

public interface Scheduler {
}
