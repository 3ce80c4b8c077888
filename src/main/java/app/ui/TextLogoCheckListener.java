package app.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.services.RecordingService;
import util.AppUtils;

/**
 * Checked-change listener whose kind decides how target is cast. Kinds 0 and 1 need a
 * TextAndLogoActivity, and any other kind needs a Chip.
 */
public final class TextLogoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public TextLogoCheckListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                TextAndLogoActivity textAndLogoActivity = (TextAndLogoActivity) callback;
                int i2 = TextAndLogoActivity.DEFAULT_STATE;
                // The choice is stored whether or not a recording runs. The service is only told
                // when one does.
                textAndLogoActivity.getAppSharedPreferences().editor.putBoolean("show_logo", z).apply();
                if (z) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the logo options show only while
                    // the logo is on.
                    textAndLogoActivity.getBinding().logoOptions.setVisibility(0);
                    if (RecordingService.isRunning) {
                        AppUtils.sendServiceAction(textAndLogoActivity, "com.action.main.draw_logo");
                        return;
                    }
                    return;
                }
                textAndLogoActivity.getBinding().logoOptions.setVisibility(8);
                if (RecordingService.isRunning) {
                    AppUtils.sendServiceAction(textAndLogoActivity, "com.action.main.remove_logo");
                    return;
                }
                return;
            case 1:
                TextAndLogoActivity textAndLogoActivity2 = (TextAndLogoActivity) callback;
                int i3 = TextAndLogoActivity.DEFAULT_STATE;
                // Unlike the logo switch, this one shows or hides no option views.
                textAndLogoActivity2.getAppSharedPreferences().editor.putBoolean("show_text", z).apply();
                if (RecordingService.isRunning) {
                    if (z) {
                        AppUtils.sendServiceAction(textAndLogoActivity2, "com.action.main.draw_text");
                        return;
                    } else {
                        AppUtils.sendServiceAction(textAndLogoActivity2, "com.action.main.remove_text");
                        return;
                    }
                }
                return;
            default:
                // The change is passed on when a listener is held. With none, it is dropped.
                Chip chip = (Chip) callback;
                // The served Chip keeps this listener private and forwards to it itself.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
