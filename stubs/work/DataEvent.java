// Stand-in for WorkManager's Operation.State.FAILURE (WorkManager is not served): the error.
package work;

import state.StateEvent;

public class DataEvent extends StateEvent {
    public final Throwable error;

    public DataEvent(Throwable error) {
        this.error = error;
    }
}
