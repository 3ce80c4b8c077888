/*
 * Reacts to each rating change by posting a DelayedDismiss to the main looper with the dialog,
 * sheet views and activity captured at construction. The rating value and fromUser flag are
 * ignored, so programmatic changes post too.
 */
package app.rating;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.SlotHolder;
import android.widget.RatingBar;

import com.se.screenrecording.LandingActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dispatch.DelayedDismiss;

import kotlin.jvm.internal.Intrinsics;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final BottomSheetDialog dialog;
    public final SlotHolder sheetViews;
    public final LandingActivity activity;

    /**
     * References are stored as given, and nulls are detected only once a rating changes.
     */
    public RatingListener(BottomSheetDialog sheetDialog, SlotHolder sheetViews, LandingActivity landingActivity) {
        this.dialog = sheetDialog;
        this.sheetViews = sheetViews;
        this.activity = landingActivity;
    }

    /**
     * Runs three null checks, then posts one task that fires 800 milliseconds later, and each
     * repeated change queues its own task.
     */
    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        BottomSheetDialog sheetDialog = this.dialog;
        // checkNotNull throws with the given name if the field is null, so nothing is posted in
        // that case.
        Intrinsics.checkNotNull(sheetDialog, "$bottomSheetDialog");
        SlotHolder sheetViews = this.sheetViews;
        Intrinsics.checkNotNull(sheetViews, "$this_apply");
        LandingActivity landingActivity = this.activity;
        Intrinsics.checkNotNull(landingActivity, "$activity");
        // Action 23 of the shared runnable, run on the main thread after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedDismiss(sheetDialog, sheetViews, landingActivity, 23), 800L);
    }
}
