/*
 * Handles back presses for a localized activity. The callback is created enabled, so it always
 * takes over back. It asks FloatingControlActivity for its exit dialog and simply finishes any
 * other activity.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import app.ads.FloatingControlActivity;
import app.ui.BaseLocalizedActivity;

/** The back-press callback every localized activity registers: the home screen asks to exit. */
public final class BackPressCallback extends OnBackPressedCallback {
    private final BaseLocalizedActivity activity;

    public BackPressCallback(BaseLocalizedActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity instanceof FloatingControlActivity) {
            ((FloatingControlActivity) activity).showExitDialog();
        } else {
            activity.finish();
        }
    }
}
