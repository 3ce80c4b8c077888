// Stand-in for play-services-tasks' continueWith/continueWithTask listener (not public in the served 18.0.2): the continuation and the task it completes.
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ContinuationHolder implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final CallableTaskHolder resultTask;

    public ContinuationHolder(Continuation continuation, CallableTaskHolder resultTask) {
        this.continuation = continuation;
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
