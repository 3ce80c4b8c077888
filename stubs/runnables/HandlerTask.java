// Stand-in for a shrunk library runnable (library code) posted with a failure status for its
// dispatcher.
package runnables;

import tasks.Dispatcher;

public final class HandlerTask implements Runnable {
    public final Object owner;
    public final Dispatcher dispatcher;
    public final int status;
    public final int kind;
    public final int variant;

    public HandlerTask(Object owner, Dispatcher dispatcher, int status, int kind, int variant) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.status = status;
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public void run() {
        // the job it hands the status to is not named by its caller
    }
}
