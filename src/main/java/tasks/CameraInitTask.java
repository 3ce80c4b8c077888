/*
 * Handles the end of the feedback write for IssueActivity. On success it clears the search
 * binding's input, shows the sent message and closes the screen; on failure it shows the
 * exception.
 */
package tasks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.se.screen.recoder.R;
import com.se.screenrecording.IssueActivity;

import app.bubble.SearchBarBinding;

/**
 * Completion listeners merged by the shrinker; kind 1: the feedback write finished.
 */
public final class CameraInitTask implements OnCompleteListener<Void> {
    public final Object owner;
    public final Object target;
    public final int kind;

    public CameraInitTask(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // owner must be the IssueActivity and target its SearchBarBinding; other types throw
        // ClassCastException.
        IssueActivity activity = (IssueActivity) owner;
        if (task.isSuccessful()) {
            ((SearchBarBinding) target).searchInput.setText("");
            Toast.makeText(activity, activity.getString(R.string.feedback_sent), Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            // String.valueOf prints "null" when the task failed without an exception.
            Toast.makeText(activity, String.valueOf(task.getException()), Toast.LENGTH_SHORT).show();
        }
    }
}
