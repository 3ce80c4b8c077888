// Stand-in for WorkManager's Operation.State.SUCCESS (WorkManager is not served); the name is the
// shrinker's.
package work;

import state.StateEvent;

public class ErrorEvent extends StateEvent {
}
