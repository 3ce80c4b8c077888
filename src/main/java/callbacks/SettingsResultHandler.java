/*
 * Handles the result of picking the bubble image from the settings screen. Only kind 22 acts;
 * other kinds return without reading the result. On success the path is saved, written into the
 * settings row, and pushed to the recording service if it is running.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.bubble.SettingsBinding;
import app.recorder.ui.SettingsFragment;
import com.se.screenrecording.services.RecordingService;
import util.AppUtils;

/**
 * Result callbacks merged by the shrinker; kind picks the job. 22: the settings' bubble image
 * picked in ImageEditActivity (its path in the extra "path") is stored as user_image_path and shown.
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
            case 22: {
                SettingsFragment fragment = (SettingsFragment) target;
                // A cancelled pick changes nothing, including the stored path.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                String path = result.getData().getStringExtra("path");
                // A result without the path extra is treated like a cancel.
                if (path == null) {
                    return;
                }
                fragment.getAppPreferences().editor.putString("user_image_path", path).apply();
                SettingsBinding binding = fragment.getBinding();
                // The row's labelBitrate view is reused to display the chosen path, and the arrow
                // icon is revealed next to it.
                binding.labelBitrate.setText(path);
                binding.iconArrow.setVisibility(View.VISIBLE);
                // The show_image action is sent only when the service is running, and only after
                // the preference has been written.
                if (RecordingService.isRunning) {
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.show_image");
                }
                return;
            }
            default:
                return;
        }
    }
}
