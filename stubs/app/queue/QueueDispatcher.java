// Stand-in for the CoroutineDispatcher under a TaskQueue: hands on to a served kotlinx.coroutines dispatcher.
package app.queue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class QueueDispatcher {
    public final CoroutineDispatcher dispatcher;

    public QueueDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public boolean isDispatchNeeded() {
        return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    public void dispatch(TaskQueue queue, Runnable block) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
