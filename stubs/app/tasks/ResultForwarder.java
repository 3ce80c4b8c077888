// Stand-in for what play-services-tasks' completion and continuation listeners share (not public in the
// served 18.0.2): each outcome of the task they listen to finishes resultTask the same way.
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public abstract class ResultForwarder implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CallableTaskHolder resultTask;

    protected ResultForwarder(CallableTaskHolder resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        // Passes the result on unchanged; play-services' continueWith and onSuccessTask first run
        // their continuation on it.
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
