// Stand-in for the executor that Firebase Realtime Database hands to its token providers; only named here.
package core;

public interface TaskScheduler {
}
