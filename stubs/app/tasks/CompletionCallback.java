// Stand-in for play-services-tasks' listener-completion and onSuccessTask holders (not public in the served 18.0.2):
// target is the lock (or the SuccessContinuation), listener the user's listener, resultTask the task onSuccessTask completes.
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class CompletionCallback implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Object target;
    public Object listener;
    public final CallableTaskHolder resultTask;

    public CompletionCallback(Object target, Object listener, CallableTaskHolder resultTask) {
        this.target = target;
        this.listener = listener;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
