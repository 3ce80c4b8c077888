// Stand-in for WorkManager's Operation (WorkManager is not served): the in-progress state an
// operation starts from.
package work;

import state.StateEvent;

public interface Listener {
    StateEvent INITIAL_STATE = new StateEvent();
}
