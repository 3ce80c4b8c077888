package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.event.EventBus;
import events.ProjectionResultEvent;

/**
 * Callbacks merged by the shrinker; kind 19 is PermissionForRecordingActivity's screen-capture
 * consent: a granted consent goes to the service as ProjectionResultEvent, and the screen closes.
 */
public final class SwitchingCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Activity activity = (Activity) target;
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            EventBus.getDefault().post(new ProjectionResultEvent(data, result.getResultCode()));
        }
        activity.finish();
    }
}
