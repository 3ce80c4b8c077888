/*
 * Lets a click on a view flip one switch in the SettingsBinding. The index picks one of eight
 * switches, with 7 and any value outside 0 to 6 going to switchAudio, and each click inverts that
 * switch's current checked state.
 */
package app.recorder.ui;

import android.view.View;

import app.bubble.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchToggleClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsBinding binding;

    public SwitchToggleClickListener(SettingsBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Each branch reads the switch's checked state and sets the opposite. Because setChecked
        // then changes the state, the switch's own OnCheckedChangeListener, if it has one, runs
        // just as it would for a direct tap.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchKeepScreenOn.setChecked(!binding.switchKeepScreenOn.isChecked());
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchCamera.setChecked(!binding.switchCamera.isChecked());
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchVideo.setChecked(!binding.switchVideo.isChecked());
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchStopShortcut.setChecked(!binding.switchStopShortcut.isChecked());
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchHideNotification.setChecked(!binding.switchHideNotification.isChecked());
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchShowTouches.setChecked(!binding.switchShowTouches.isChecked());
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchRecordDelay.setChecked(!binding.switchRecordDelay.isChecked());
                break;
            }
            // Catches every index outside 0 to 6, so 7 or a negative value toggles switchAudio.
            default: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.switchAudio.setChecked(!binding.switchAudio.isChecked());
                break;
            }
        }

    }
}
