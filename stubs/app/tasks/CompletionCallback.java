// Stand-in for play-services-tasks' listener-completion and onSuccessTask holders (not public in the served 18.0.2):
// target is the lock (or the SuccessContinuation), listener the user's listener, resultTask the task onSuccessTask completes.
package app.tasks;

public final class CompletionCallback extends ResultForwarder {
    public final Object target;
    public Object listener;

    public CompletionCallback(Object target, Object listener, CallableTaskHolder resultTask) {
        super(resultTask);
        this.target = target;
        this.listener = listener;
    }
}
