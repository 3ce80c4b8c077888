/*
 * Handles the positive button of the two text dialogs on the text-and-logo screen: kind 0 saves a
 * text size, and any other kind saves the text itself. Each branch reads the EditText trimmed and
 * refuses empty input with a toast. It then writes the preference and updates the matching label.
 * It asks the recording service to redraw the text only when that service is running.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import app.bubble.TextLogoBinding;

import com.se.screen.recoder.R;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.services.RecordingService;
import prefs.AppPreferences;

import kotlin.text.StringsKt;
import util.AppUtils;

public final class TextDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EditText editText;
    public final TextAndLogoActivity activity;

    public TextDialogClickListener(EditText editText, TextAndLogoActivity activity, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        TextAndLogoActivity textAndLogoActivity = this.activity;
        switch (kind) {
            case 0:
                if (StringsKt.trim(editText.getText().toString()).toString().length() == 0) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.enter_text));
                    return;
                }
                // Entries longer than two characters are refused before parsing, so a size has at
                // most two characters: "100" fails here and never reaches the range check.
                if (StringsKt.trim(editText.getText().toString()).toString().length() > 2) {
                    String message = textAndLogoActivity.getResources().getString(R.string.invalid_text_size);
                    AppUtils.showLongToast(textAndLogoActivity, message);
                    return;
                }
                int size = Integer.parseInt(StringsKt.trim(editText.getText().toString()).toString());
                // Accepted sizes run from 10 to 50. An entry of "25" is saved, while "9" parses
                // but falls outside the range and gets the invalid-size toast.
                boolean inRange = 10 <= size && size < 51;
                if (inRange) {
                    textAndLogoActivity.getAppSharedPreferences().editor.putInt("text_size", size).apply();
                    TextLogoBinding binding = textAndLogoActivity.getBinding();
                    binding.textSizeValue.setText(StringsKt.trim(editText.getText().toString()).toString());
                    // This handler dismisses the dialog only after a valid save.
                    dialog.dismiss();
                    if (RecordingService.isRunning) {
                        AppUtils.sendServiceAction(textAndLogoActivity, "com.action.main.update_text");
                        return;
                    }
                    return;
                }
                String invalidMessage = textAndLogoActivity.getString(R.string.invalid_text_size);
                AppUtils.showLongToast(textAndLogoActivity, invalidMessage);
                return;
            default:
                // The text has no length or range limit; only empty or all-blank input is refused.
                if (StringsKt.trim(editText.getText().toString()).toString().length() == 0) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.enter_text));
                    return;
                }
                AppPreferences appPreferences = textAndLogoActivity.getAppSharedPreferences();
                String text = StringsKt.trim(editText.getText().toString()).toString();
                appPreferences.editor.putString("text", text).apply();
                textAndLogoActivity.getBinding().textValue.setText(StringsKt.trim(editText.getText().toString()).toString());
                // When no service is running, only the preference and the label change.
                if (RecordingService.isRunning) {
                    AppUtils.sendServiceAction(textAndLogoActivity, "com.action.main.update_text");
                    return;
                }
                return;
        }
    }
}
