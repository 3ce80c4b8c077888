/*
 * Reacts to checked-state changes of the logo and text switches on the text-and-logo screen,
 * picked by kind. Kinds 0 and 1 store the new state as show_logo or show_text. When the recording
 * service is running, they also send the draw or remove action that matches the new state. Kind 0
 * additionally shows or hides the logo options.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.services.RecordingService;
import util.AppUtils;

public final class TextLogoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Cast per case: to the activity for kinds 0 and 1 and to a Chip for any other kind, so a
     * target of the wrong type throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public TextLogoCheckListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                TextAndLogoActivity textAndLogoActivity = (TextAndLogoActivity) callback;
                // The preference is written before the options row or the service changes, so it
                // already holds the new state when the action is sent.
                textAndLogoActivity.getAppSharedPreferences().editor.putBoolean("show_logo", isChecked).apply();
                if (isChecked) {
                    // The logo options show only while the logo is on.
                    textAndLogoActivity.getBinding().logoOptions.setVisibility(View.VISIBLE);
                    if (RecordingService.isRunning) {
                        AppUtils.sendServiceAction(textAndLogoActivity, "com.action.main.draw_logo");
                        return;
                    }
                    return;
                }
                textAndLogoActivity.getBinding().logoOptions.setVisibility(View.GONE);
                if (RecordingService.isRunning) {
                    AppUtils.sendServiceAction(textAndLogoActivity, "com.action.main.remove_logo");
                    return;
                }
                return;
            case 1:
                TextAndLogoActivity textAndLogoActivity2 = (TextAndLogoActivity) callback;
                textAndLogoActivity2.getAppSharedPreferences().editor.putBoolean("show_text", isChecked).apply();
                // Checking the box while the service is stopped only saves show_text as true. With
                // the service running, the draw_text action also goes out.
                if (RecordingService.isRunning) {
                    if (isChecked) {
                        AppUtils.sendServiceAction(textAndLogoActivity2, "com.action.main.draw_text");
                        return;
                    } else {
                        AppUtils.sendServiceAction(textAndLogoActivity2, "com.action.main.remove_text");
                        return;
                    }
                }
                return;
            default:
                Chip chip = (Chip) callback;
                // The served Chip keeps this listener private and forwards to it itself.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
