// Stand-in for a shrunk library runnable (library code) posted with a result for its dispatcher.
package callbacks;

import tasks.Dispatcher;

public final class PostRunnable implements Runnable {
    public final Object owner;
    public final Dispatcher dispatcher;
    public final Object result;
    public final int kind;

    public PostRunnable(Object owner, Dispatcher dispatcher, Object result, int kind) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // the job it hands the result to is not named by its caller
    }
}
