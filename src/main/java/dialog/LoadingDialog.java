/*
 * Builds and shows a message dialog with the loading text, which only code can close.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.se.screen.recoder.R;

/**
 * The plain wait dialog shown for the short moment before an interstitial is shown; the caller
 * dismisses it through the dialog field.
 */
public final class LoadingDialog {
    /**
     * Replaced on every show call, so dismiss the previous dialog before showing again, or it can
     * no longer be reached here.
     */
    public AlertDialog dialog;

    public final void show(Activity activity) {
        // setCancelable(false) stops the back key and outside taps from closing it.
        this.dialog = new AlertDialog.Builder(activity).setMessage(R.string.loading_ad).setCancelable(false).create();
        this.dialog.show();
    }
}
