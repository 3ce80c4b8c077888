/*
 * Closes its dialog on any click; kind is stored, but onClick never reads it, so every instance
 * behaves the same.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

/** Click listeners merged by the shrinker; every kind closes the dialog. */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
