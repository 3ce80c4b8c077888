/*
 * Handles the clicks on the text-and-logo settings screen, picked by kind. The actions are:
 * opening the logo editor, the text size and text dialogs, the logo size dialog, clearing the
 * custom logo, flipping the logo and text switches, and the text and background color pickers. The
 * text size and text dialogs hand their save to TextDialogClickListener with kinds 0 and 1. The
 * logo size dialog hands its save to ViewClickListener. Each text-related action except the text
 * switch flip is refused with a toast while isShowText is false.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import alert.DialogBuilder;
import alert.DialogParams;
import app.bubble.TextLogoBinding;
import com.se.screen.recoder.R;
import com.se.screenrecording.ImageEditActivity;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.services.RecordingService;
import androidx.fragment.app.FragmentManager;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import layouts.DialogImageSizeBinding;
import listeners.SeekBarListener;
import app.helpers.DialogUtils;
import androidx.viewbinding.ViewBindings;
import util.AppUtils;

public final class TextLogoClickListener implements View.OnClickListener {
    public final int kind;
    public final TextAndLogoActivity activity;

    public TextLogoClickListener(TextAndLogoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        TextAndLogoActivity textAndLogoActivity = this.activity;
        switch (kind) {
            case 0:
                Intent intent = new Intent(textAndLogoActivity, ImageEditActivity.class);
                // The edit screen's result goes to whatever callback pickerLauncher was registered
                // with, not to this listener.
                textAndLogoActivity.pickerLauncher.launch(intent);
                return;
            case 1:
                if (!textAndLogoActivity.getAppSharedPreferences().isShowText()) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.show_text_first));
                    return;
                }
                EditText editText = new EditText(textAndLogoActivity);
                editText.setHint(textAndLogoActivity.getResources().getString(R.string.text_size_hint));
                // The plain number class, so the keyboard offers digits.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The field starts with the saved size, or 25 when none is stored;
                // TextDialogClickListener kind 0 then checks and saves the edited value.
                editText.setText(String.valueOf(textAndLogoActivity.getAppSharedPreferences().preferences.getInt("text_size", 25)));
                DialogBuilder builder = new DialogBuilder(textAndLogoActivity);
                builder.setView(editText).setTitle(textAndLogoActivity.getResources().getString(R.string.text_size));
                String saveText = textAndLogoActivity.getResources().getString(R.string.save);
                TextDialogClickListener textDialogClickListener = new TextDialogClickListener(editText, textAndLogoActivity, 0);
                builder.params.positiveText = saveText;
                builder.params.positiveListener = textDialogClickListener;
                DialogParams params = builder.params;
                params.negativeText = textAndLogoActivity.getResources().getString(R.string.cancel);
                builder.params.negativeListener = null;
                Dialog dialog = builder.create();
                dialog.show();
                return;
            case 2:
                // The dialog layout is inflated without a parent, and its three child views are
                // then looked up by id one at a time.
                View layoutView = textAndLogoActivity.getLayoutInflater().inflate(R.layout.dialog_image_size, null, false);
                // missingId always names the view being looked up next, and each view that is
                // found moves it on. When a lookup returns null, the chain falls through to the
                // throw below, which names that id. If save is found but seekbar is not, the
                // message names the seekbar id.
                int missingId = R.id.save;
                TextView saveButton = (TextView) ViewBindings.findChildViewById(layoutView, R.id.save);
                if (saveButton != null) {
                    missingId = R.id.seekbar;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(layoutView, R.id.seekbar);
                    if (seekBar != null) {
                        missingId = R.id.textSize;
                        TextView sizeLabel = (TextView) ViewBindings.findChildViewById(layoutView, R.id.textSize);
                        if (sizeLabel != null) {
                            LinearLayout root = (LinearLayout) layoutView;
                            DialogImageSizeBinding dialogImageSizeBinding = new DialogImageSizeBinding(root, saveButton, seekBar, sizeLabel);
                            // The seek bar starts at logo_size minus 5, while the label shows the
                            // size itself: with nothing stored, progress is 20 and the label reads
                            // 25%. The SeekBarListener of kind 2 and the save button's
                            // ViewClickListener of kind 1 both receive the whole binding.
                            Dialog sizeDialog = DialogUtils.createDialog(root, textAndLogoActivity.getActivity());
                            ((SeekBar) dialogImageSizeBinding.seekBar).setProgress(textAndLogoActivity.getAppSharedPreferences().preferences.getInt("logo_size", 25) - 5);
                            ((TextView) dialogImageSizeBinding.sizeLabel).setText(textAndLogoActivity.getAppSharedPreferences().preferences.getInt("logo_size", 25) + "%");
                            ((SeekBar) dialogImageSizeBinding.seekBar).setOnSeekBarChangeListener(new SeekBarListener(2, dialogImageSizeBinding));
                            dialogImageSizeBinding.saveButton.setOnClickListener(new ViewClickListener(textAndLogoActivity, dialogImageSizeBinding, sizeDialog, 1));
                            sizeDialog.show();
                            return;
                        }
                    }
                }
                String resourceName = layoutView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                // The remove button disappears once the custom logo is dropped.
                textAndLogoActivity.getBinding().removeLogoButton.setVisibility(View.GONE);
                textAndLogoActivity.getAppSharedPreferences().editor.putString("custom_logo_path", "").apply();
                textAndLogoActivity.getBinding().logoName.setText("App Icon");
                // The service is told to update only when it is running and the logo is shown;
                // show_logo reads as false when it was never stored.
                if (RecordingService.isRunning && textAndLogoActivity.getAppSharedPreferences().preferences.getBoolean("show_logo", false)) {
                    AppUtils.sendServiceAction(textAndLogoActivity, "com.action.main.update_logo");
                    return;
                }
                return;
            case 4:
                TextLogoBinding binding = textAndLogoActivity.getBinding();
                // Flipping the switch from code makes the row act like a tap on the switch.
                // Because the state always changes, any checked-change listener on the switch
                // runs.
                binding.logoSwitch.setChecked(!textAndLogoActivity.getBinding().logoSwitch.isChecked());
                return;
            case 5:
                TextLogoBinding binding2 = textAndLogoActivity.getBinding();
                binding2.textSwitch.setChecked(!textAndLogoActivity.getBinding().textSwitch.isChecked());
                return;
            case 6:
                if (!textAndLogoActivity.getAppSharedPreferences().isShowText()) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.show_text_first));
                    return;
                }
                EditText editText2 = new EditText(textAndLogoActivity);
                // The field starts with the saved text, or Screen Recoder when none is stored.
                // Unlike the size dialog, this one has no title or hint.
                editText2.setText(String.valueOf(textAndLogoActivity.getAppSharedPreferences().preferences.getString("text", "Screen Recoder")));
                DialogBuilder builder2 = new DialogBuilder(textAndLogoActivity);
                builder2.setView(editText2);
                String saveText2 = textAndLogoActivity.getResources().getString(R.string.save);
                // Kind 1 routes the save to the text branch of TextDialogClickListener.
                TextDialogClickListener textDialogClickListener2 = new TextDialogClickListener(editText2, textAndLogoActivity, 1);
                builder2.params.positiveText = saveText2;
                builder2.params.positiveListener = textDialogClickListener2;
                DialogParams params2 = builder2.params;
                params2.negativeText = textAndLogoActivity.getResources().getString(R.string.cancel);
                builder2.params.negativeListener = null;
                Dialog dialog2 = builder2.create();
                dialog2.show();
                return;
            case 7:
                if (!textAndLogoActivity.getAppSharedPreferences().isShowText()) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.show_text_first));
                    return;
                }
                ColorPickerDialog.Builder colorBuilder = ColorPickerDialog.newBuilder();
                colorBuilder.setDialogType(0);
                colorBuilder.setShowAlphaSlider(true);
                // Dialog id 0 reaches the color picker's result listener along with the chosen
                // color, which tells this text color pick apart from the background pick's id 1.
                colorBuilder.setDialogId(0);
                // Starts from the saved text color, or -1 when none is stored.
                colorBuilder.setColor(textAndLogoActivity.getAppSharedPreferences().preferences.getInt("text_color", -1));
                ColorPickerDialog colorDialog = colorBuilder.create();
                FragmentManager fragmentManager = textAndLogoActivity.getSupportFragmentManager();
                // The dialog is added under the tag "color-picker-dialog".
                colorDialog.show(fragmentManager, "color-picker-dialog");
                return;
            // Any kind other than 0 to 7 lands here.
            default:
                if (!textAndLogoActivity.getAppSharedPreferences().isShowText()) {
                    AppUtils.showToast(textAndLogoActivity, textAndLogoActivity.getResources().getString(R.string.show_text_first));
                    return;
                }
                ColorPickerDialog.Builder colorBuilder2 = ColorPickerDialog.newBuilder();
                colorBuilder2.setDialogType(0);
                colorBuilder2.setShowAlphaSlider(true);
                // Both color dialogs use the same fragment tag, so only the id separates their
                // results.
                colorBuilder2.setDialogId(1);
                // The background color starts from text_bg_color_new, or 0 when none is stored.
                colorBuilder2.setColor(textAndLogoActivity.getAppSharedPreferences().preferences.getInt("text_bg_color_new", 0));
                ColorPickerDialog colorDialog2 = colorBuilder2.create();
                FragmentManager fragmentManager2 = textAndLogoActivity.getSupportFragmentManager();
                colorDialog2.show(fragmentManager2, "color-picker-dialog");
                return;
        }
    }
}
