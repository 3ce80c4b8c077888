/*
 * Reacts to switch flips on the settings screen, picked by type. Types 0 and 4 only store the new
 * state, under recordAudio and shakeToStop. Types 1 to 3 drive the camera, screenshot and drawing
 * features through service actions. Turning one on sends a single action, and turning it off sends
 * the matching dismiss action and clears its stored flag.
 */
package app.recorder.ui;

import android.widget.CompoundButton;

import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * SettingsFragment passes 0 for switchCamera, 1 for switchVideo, 2 for switchStopShortcut, 3
     * for switchHideNotification and 4 for switchRecordDelay. The value 4, and any other value,
     * reaches the default case.
     */
    public final int type;
    public final SettingsFragment fragment;

    public SettingSwitchListener(SettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAppPreferences().editor.putBoolean("recordAudio", isChecked).apply();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Turning on sets no flag here; only the off path calls setCameraOn(false).
                if (isChecked) {
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.camera");
                    return;
                } else {
                    // The fragment's event handlers uncheck this switch, which lands here and
                    // sends the dismiss action again. This happens only if the switch was checked,
                    // because the listener fires only on a real change of state.
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.camera_dismiss");
                    fragment.getAppPreferences().setCameraOn(false);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isChecked) {
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.screen_shot");
                    return;
                } else {
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.screen_shot_dismiss");
                    fragment.getAppPreferences().setScreenshotOn(false);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isChecked) {
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.drawing");
                    return;
                } else {
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.drawing_dismiss");
                    fragment.getAppPreferences().setDrawingOn(false);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAppPreferences().editor.putBoolean("shakeToStop", isChecked).apply();
                return;
        }
    }
}
