// Stand-in for play-services-tasks' continueWith/continueWithTask listener (not public in the served 18.0.2): the continuation and the task it completes.
package app.tasks;

import com.google.android.gms.tasks.Continuation;

public final class ContinuationHolder extends ResultForwarder {
    public final Continuation continuation;

    public ContinuationHolder(Continuation continuation, CallableTaskHolder resultTask) {
        super(resultTask);
        this.continuation = continuation;
    }
}
