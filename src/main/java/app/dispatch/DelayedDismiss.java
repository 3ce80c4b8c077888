/*
 * Runnable whose kind selects an end-of-task action on a dialog and an activity. The three Object
 * slots are cast according to kind. Callers must therefore pass them in the order that kind
 * expects, or run() fails with ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.SlotHolder;
import android.widget.RatingBar;

/**
 * Runnables merged by the shrinker; kind picks the job. 23: the exit sheet's rating was changed
 * (first the sheet, second its binding, third the home activity): the sheet closes, and four or
 * more stars open the store page. 22: the cropped logo was saved (first the progress dialog, second
 * the file's path, third ImageEditActivity): the dialog closes and the path goes back as the result
 * extra "path". 11 (a player's DRM error hand-off) is not wired yet and does nothing.
 */
public final class DelayedDismiss implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DelayedDismiss(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22: {
                Activity activity = (Activity) third;
                ((Dialog) first).dismiss();
                // The caller reads the saved path under the key "path" in onActivityResult.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", (String) second));
                activity.finish();
                return;
            }
            case 23: {
                Dialog dialog = (Dialog) first;
                SlotHolder binding = (SlotHolder) second;
                Activity activity = (Activity) third;
                dialog.dismiss();
                // Slot f of the binding holds the sheet's RatingBar. A rating of 4.5 opens the
                // store page; 3.5 only closes the sheet.
                if (((RatingBar) binding.f).getRating() >= 4.0f) {
                    // market: URI built from this app's own package name.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                    // With no app for market: links nothing opens.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                return;
            }
            // Any other kind does nothing.
            default:
                return;
        }
    }
}
