/*
 * Handles clicks on the menu rows of SettingsFragment and picks the action from the index given
 * when the listener is built. Indices 0 to 2, and any value outside 0 to 6, open app screens with
 * startActivity. Index 3 fires a view intent and index 6 a share chooser, and the failures of both
 * are swallowed. Index 4 starts the image editor through the fragment's resultLauncher, and index
 * 5 builds and shows a rating dialog. Each row gets its own instance holding its own index.
 */
package app.recorder.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.home.DismissDialogListener;
import app.ui.ViewClickListener;

import dialogs.DialogOkCancelBinding;

import com.se.screen.recoder.R;
import com.se.screenrecording.ImageEditActivity;
import com.se.screenrecording.IssueActivity;
import com.se.screenrecording.LanguageActivity;
import com.se.screenrecording.PrivacyPolicyActivity;
import com.se.screenrecording.TextAndLogoActivity;

import app.helpers.DialogUtils;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values above 6 or below 0 fall to the default branch, which
     * opens the privacy policy screen.
     */
    public final int index;
    public final SettingsFragment fragment;

    public MenuClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Throws straight away if fragment is null, before any intent is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), IssueActivity.class));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), LanguageActivity.class));
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), TextAndLogoActivity.class));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens a fixed URI with ACTION_VIEW. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException, which is caught, so the click
                // does nothing.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), ImageEditActivity.class);
                // Unlike the other screens, this one is started through resultLauncher rather than
                // startActivity.
                fragment.resultLauncher.launch(intent);
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LayoutInflater inflater = fragment.getLayoutInflater();
                // Inflated with no parent and not attached. The root is later cast to
                // LinearLayout, so the layout's root element must be one.
                View dialogView = inflater.inflate(R.layout.dialog_rate_us_dialog, null, false);
                // The id reported if a required child view is missing
                int missingId = R.id.okCancelLayout;
                // Looks up each required child in turn, and missingId records which lookup failed
                // so the exception can name it. Example: okCancelLayout is found but ratingBar is
                // absent, so missingId becomes ratingBar and the message ends with that id's
                // resource name.
                View okCancelView = ViewBindings.findChildViewById(dialogView, R.id.okCancelLayout);
                if (okCancelView != null) {
                    DialogOkCancelBinding okCancelBinding = DialogOkCancelBinding.bind(okCancelView);
                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(dialogView, R.id.ratingBar);
                    if (ratingBar != null) {
                        LinearLayout root = (LinearLayout) dialogView;
                        // Gathers the root, the inner binding and the rating bar into one binding,
                        // which is handed to the click listener below.
                        DialogOkCancelBinding binding = new DialogOkCancelBinding(root, okCancelBinding, ratingBar, 8);
                        Dialog dialog = DialogUtils.createDialog(root, fragment.getFragmentActivity());
                        ((TextView) ((DialogOkCancelBinding) binding.firstChild).secondChild).setText(fragment.getString(R.string.rate_us));
                        ((TextView) ((DialogOkCancelBinding) binding.firstChild).firstChild).setOnClickListener(new DismissDialogListener(dialog, 1));
                        ((TextView) ((DialogOkCancelBinding) binding.firstChild).secondChild).setOnClickListener(new ViewClickListener(dialog, binding, fragment, 4));
                        // The dialog is shown once both inner views have their listeners, and
                        // break skips the missing-view throw below.
                        dialog.show();
                        break;
                    }
                    missingId = R.id.ratingBar;
                }
                // Reached when one of the lookups returned null. getResourceName turns the numeric
                // id into a readable name for the message.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // A plain-text send intent whose subject is the app name and whose body is the
                    // trimmed share text below.
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.app_name));
                    // The share text passes through StringsKt.trimIndent before it is sent. Any
                    // exception while building or starting the chooser is dropped.
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, StringsKt.trimIndent("Screen Recoder.\n\nhttps://play.google.com/store/apps/details?id=com.example.recorder\n                   "));
                    // Wraps the share intent in a chooser titled "choose one", so the user picks
                    // the target app every time.
                    fragment.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ignored) {
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Covers index 7 and any other value outside 0 to 6.
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), PrivacyPolicyActivity.class));
                break;
            }
        }

    }



}
