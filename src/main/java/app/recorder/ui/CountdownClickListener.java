/*
 * Handles two different clicks on the settings screen, and the constructor used to build the
 * listener decides which one. Type 0 comes from the (binding, fragment) constructor: it resets the
 * custom bubble image to the app icon and, if RecordingService is running, sends it the show-image
 * action. Type 1 comes from the (fragment, binding) constructor: it builds the countdown dialog,
 * fills it with the stored count_down_value and leaves saving to CountdownSaveListener.
 * SettingsFragment attaches type 1 to rowFrameRate and type 0 to iconArrow.
 */
package app.recorder.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.se.screen.recoder.R;
import com.se.screenrecording.services.RecordingService;

import dialogs.DialogOkCancelBinding;
import app.bubble.SettingsBinding;
import app.home.DismissDialogListener;
import app.helpers.DialogUtils;
import util.AppUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownClickListener implements View.OnClickListener {

    /**
     * Set by the constructor to 0 or 1. The switch sends any value other than 0 to the dialog
     * case.
     */
    public final int type;
    public final SettingsFragment fragment;

    public final SettingsBinding binding;


    /**
     * Only the order of the arguments selects the dialog behaviour, so swapping them at a call
     * site switches to the reset behaviour.
     */
    public CountdownClickListener(SettingsFragment fragment, SettingsBinding binding) {
        this.type = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    public CountdownClickListener(SettingsBinding binding, SettingsFragment fragment) {
        this.type = 0;
        this.binding =  binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Both checks throw if a field is null. The quoted strings appear only in the
                // exception message.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding.iconArrow.setVisibility(View.GONE);
                // An empty user_image_path stands for the app icon. SettingsFragment.onViewCreated
                // checks for "" to show "App Icon" and hide the arrow, so both places must agree.
                fragment.getAppPreferences().editor.putString("user_image_path", "").apply();
                binding.labelBitrate.setText("App Icon");
                // When the service is not running, nothing is sent and the cleared preference
                // alone records the change.
                if (RecordingService.isRunning) {
                    AppUtils.sendServiceAction(fragment.requireActivity(), "com.action.main.show_image");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                // Inflated with no parent. The root is cast to LinearLayout below, so the layout's
                // root must be one, and that root becomes the dialog's content.
                View dialogView = layoutInflater.inflate(R.layout.dialog_count_down_timer, null, false);
                View editTextView = ViewBindings.findChildViewById(dialogView, R.id.editText);
                // Fails with the resource name of the missing child instead of carrying on with a
                // null view.
                if (editTextView == null) {
                    String missingId = dialogView.getResources().getResourceName(R.id.editText);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                AppCompatEditText editText = (AppCompatEditText) editTextView;
                View okCancelView = ViewBindings.findChildViewById(dialogView, R.id.okCancelLayout);
                if (okCancelView == null) {
                    String missingId2 = dialogView.getResources().getResourceName(R.id.okCancelLayout);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                }
                DialogOkCancelBinding okCancelBinding = DialogOkCancelBinding.bind(okCancelView);

                LinearLayout linearLayout = (LinearLayout) dialogView;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                Dialog dialog = DialogUtils.createDialog(linearLayout, fragment.requireActivity());
                // Looked up again through the dialog instead of reusing editText. This is the view
                // that CountdownSaveListener reads when the user saves.
                TextView inputView = (TextView) dialog.findViewById(R.id.editText);
                // The default of 3 when the key is unset matches the default onViewCreated uses for
                // the row label.
                inputView.setText(String.valueOf(fragment.getAppPreferences().preferences.getInt("count_down_value", 3)));
                ((TextView) okCancelBinding.secondChild).setText(fragment.getString(R.string.save));
                ((TextView) okCancelBinding.secondChild).setOnClickListener(new CountdownSaveListener(inputView, fragment, binding, dialog));
                ((TextView) okCancelBinding.firstChild).setOnClickListener(new DismissDialogListener(dialog, 2));
                // Shown only after both buttons are wired. The second, labelled Save, validates
                // and stores the value, and the first only dismisses the dialog.
                dialog.show();
                return;
        }
    }
}
