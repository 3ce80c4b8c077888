// Stand-in for the Crashlytics callable that sends (true) or deletes (false) the unsent crash
// reports (not served). Crash reporting is not rebuilt, so no report is kept here to act on.
package tasks;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable<Object> {
    public final Object owner;
    public final Boolean send;
    public final int kind;

    public TaskCallable(Object owner, Boolean send, int kind) {
        this.owner = owner;
        this.send = send;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
