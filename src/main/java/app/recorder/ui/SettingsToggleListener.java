/*
 * Reacts to settings switches being turned on or off and picks its behaviour from index. Depending
 * on the index, it saves a boolean preference, shows or hides related rows of the SettingsBinding,
 * and for some switches sends the recording service an action. The two-argument constructor fixes
 * index at 1; the three-argument one takes it from the caller.
 */
package app.recorder.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.bubble.SettingsBinding;

import com.se.screen.recoder.R;
import com.se.screenrecording.services.RecordingService;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;

    public final SettingsFragment fragment;
    public final SettingsBinding binding;

    public SettingsToggleListener(SettingsBinding binding, SettingsFragment fragment) {
        this.index = 1;
        this.binding = binding;
        this.fragment = fragment;
    }

    public SettingsToggleListener(SettingsFragment fragment, SettingsBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Index 0 handles show_bubble, index 1 handles count_down_enable, and any other value
        // handles show_image.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");


                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Saves the new state first and then sends the service action, whether the switch
                // was turned on or off.
                fragment.getAppPreferences().editor.putBoolean("show_bubble", isChecked).apply();
                AppUtils.sendServiceAction(fragment.getFragmentActivity(), "com.action.main.hide_show_bubble");


                // Both branches end in break, so case 0 never falls into case 1. When checked,
                // rowTheme is shown and labelFormat hidden; when unchecked the two are swapped and
                // a toast is shown.
                if (isChecked) {
                    binding.labelFormat.setVisibility(View.GONE);
                    binding.rowTheme.setVisibility(View.VISIBLE);
                    break;
                } else {
                    binding.labelFormat.setVisibility(View.VISIBLE);
                    binding.rowTheme.setVisibility(View.GONE);
                    FragmentActivity activity = fragment.getFragmentActivity();
                    String message = fragment.getResources().getString(R.string.recording_bubble_dec);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppUtils.showToast(activity, message);
                    break;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding.rowFrameRate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Sets another switch to the same state. If its state actually changes, any
                // listener on that switch runs as well.
                binding.switchKeepScreenOn.setChecked(isChecked);

                fragment.getAppPreferences().editor.putBoolean("count_down_enable", isChecked).apply();

                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                fragment.getAppPreferences().editor.putBoolean("show_image", isChecked).apply();
                // Notifies the service only when RecordingService.isRunning is true; the
                // preference is saved either way.
                if (RecordingService.isRunning) {
                    AppUtils.sendServiceAction(fragment.getFragmentActivity(), "com.action.main.show_image");
                }
                binding.rowBitrate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

}
