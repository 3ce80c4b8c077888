package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks merged by the shrinker; kind picks the job. 22, the settings' bubble image
 * picked in ImageEditActivity, is not wired yet and does nothing.
 */
public final class SettingsResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public SettingsResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            default:
                return;
        }
    }
}
