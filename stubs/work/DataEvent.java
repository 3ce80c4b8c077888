// Stand-in for WorkManager's Operation.State.FAILURE: final in the served work-runtime 2.7.1 (and
// its error is read through getThrowable(), not the error field the caller reads), so it cannot
// stand under this name.
package work;

import state.StateEvent;

public class DataEvent extends StateEvent {
    public final Throwable error;

    public DataEvent(Throwable error) {
        this.error = error;
    }
}
