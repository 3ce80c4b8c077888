// Stand-in for WorkManager's Operation.State.SUCCESS (final, with a private constructor, in the
// served work-runtime 2.7.1); the name is the shrinker's.
package work;

import state.StateEvent;

public class ErrorEvent extends StateEvent {
}
