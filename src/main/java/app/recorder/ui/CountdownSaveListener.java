/*
 * Validates and stores the countdown length typed into the dialog that CountdownClickListener
 * opens. The text is trimmed, checked for emptiness, parsed and kept within 3 to 60 inclusive. Any
 * failure shows a long toast and leaves the dialog open so the user can correct the value. Only a
 * valid value is written to count_down_value and copied to the row label, after which the dialog
 * is dismissed and a short success toast appears.
 */
package app.recorder.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.se.screen.recoder.R;

import app.bubble.SettingsBinding;
import androidx.fragment.app.FragmentActivity;
import kotlin.text.StringsKt;
import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownSaveListener implements View.OnClickListener {

    /**
     * Read on each click, not at construction, so every save sees the text as it is now.
     */
    public final TextView inputView;
    public final SettingsFragment fragment;
    public final SettingsBinding binding;
    public final Dialog dialog;

    public CountdownSaveListener(TextView inputView, SettingsFragment fragment, SettingsBinding binding, Dialog dialog) {
        this.inputView = inputView;
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        String trimmedText = StringsKt.trim(inputView.getText().toString()).toString();
        // Input made only of whitespace also lands here, because the check runs after trimming.
        if (trimmedText.length() == 0) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            String message = fragment.getResources().getString(R.string.enter_text);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showLongToast(fragmentActivity, message);
            return;
        }

        // The length check only rejects empty text. Non-digit input, or a number past int range
        // such as 3000000000, counts as too large and gets the same error as 61.
        int timerValue;
        try {
            timerValue = Integer.parseInt(StringsKt.trim(inputView.getText().toString()).toString());
        } catch (NumberFormatException e) {
            timerValue = Integer.MAX_VALUE;
        }
        // Both bounds are inclusive: 3 and 60 are saved, while 2 and 61 are rejected. A negative
        // entry such as -5 parses and then fails this first check.
        if (timerValue < 3) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            String message = fragment.getResources().getString(R.string.countdown_timer_less_then_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showLongToast(fragmentActivity, message);
        } else if (timerValue > 60) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            String message = fragment.getResources().getString(R.string.countdown_timer_must_be_less_then_60_second);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showLongToast(fragmentActivity, message);
        } else {
            fragment.getAppPreferences().editor.putInt("count_down_value", timerValue).apply();
            String trimmedValue = StringsKt.trim(inputView.getText().toString()).toString();
            // The label gets the trimmed text, not the parsed int: typing 05 stores 5 but shows
            // 05, and no s suffix is added here.
            settingsBinding.labelQuality.setText(trimmedValue);
            // Dismissed only on this path; every error branch above returns with the dialog still
            // showing.
            dialog.dismiss();
            String savedMessage = fragment.getString(R.string.timer_set_successfully);
            Intrinsics.checkNotNullExpressionValue(savedMessage, "getString(...)");
            Toast.makeText(fragment.requireContext(), savedMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
