// Stand-in for WorkManager's Operation: in the served work-runtime 2.7.1 it declares getState() and
// getResult(), which TypedHolder does not implement, and its IN_PROGRESS is an Operation.State, not
// this package's StateEvent. Holds the in-progress state an operation starts from.
package work;

import state.StateEvent;

public interface Listener {
    StateEvent INITIAL_STATE = new StateEvent();
}
