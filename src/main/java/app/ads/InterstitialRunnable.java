/*
 * Runnable that moves an interstitial toward being shown, posted through the manager's handler.
 * Mode 0 proceeds only while a timeout is still active. Mode 2 proceeds only when an ad is held
 * and adShown is unset. The show step also proceeds only while isActive is set, and it attaches a
 * content callback that clears the ad and resumes the splash flow.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import dialog.LoadingDialog;

public final class InterstitialRunnable implements Runnable {
    // 0 and 2 show the loading dialog and schedule the ad, any other value dismisses the dialog and shows the ad
    public final int mode;
    public final InterstitialAdManager manager;
    public final Activity activity;

    public InterstitialRunnable(InterstitialAdManager interstitialAdManager, Activity activity, int mode) {
        this.mode = mode;
        this.manager = interstitialAdManager;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        InterstitialAdManager interstitialAdManager = this.manager;
        switch (this.mode) {
            case 0:
                if (interstitialAdManager.isActive) {
                    // Cancelling first clears isActive, which scheduleTimeout needs before it will
                    // post the next task.
                    interstitialAdManager.cancelTimeout();
                    LoadingDialog loadingDialog = interstitialAdManager.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show(activity);
                    }
                    InterstitialRunnable showTask = new InterstitialRunnable(interstitialAdManager, activity, 3);
                    interstitialAdManager.timeoutTask = showTask;
                    interstitialAdManager.scheduleTimeout(1L);
                    return;
                }
                return;
            case 2:
                // Cancelled unconditionally, even when the checks below return without showing
                // anything.
                interstitialAdManager.cancelTimeout();
                if (interstitialAdManager.adShown || interstitialAdManager.interstitialAd == null) {
                    return;
                }
                LoadingDialog pendingDialog = interstitialAdManager.loadingDialog;
                if (pendingDialog != null) {
                    pendingDialog.show(activity);
                }
                InterstitialRunnable pendingShowTask = new InterstitialRunnable(interstitialAdManager, activity, 3);
                interstitialAdManager.timeoutTask = pendingShowTask;
                interstitialAdManager.scheduleTimeout(1L);
                return;
            default:
                // If the timeout was cancelled in the meantime, for example by a failed load or
                // show, nothing is dismissed or shown.
                if (!interstitialAdManager.isActive) {
                    return;
                }
                LoadingDialog shownDialog = interstitialAdManager.loadingDialog;
                if (shownDialog != null) {
                    try {
                        AlertDialog alertDialog = (AlertDialog) shownDialog.dialog;
                        // Dismissed only when it is showing and the activity is neither finishing
                        // nor destroyed. Any exception is printed, and the ad is still shown
                        // afterwards.
                        if (alertDialog != null && alertDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                            alertDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
                if (interstitialAd != null) {
                    // The callback is attached before show so that a dismissal or a show failure
                    // reaches InterstitialContentCallback.
                    interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(interstitialAdManager, activity));
                    InterstitialAd currentAd = interstitialAdManager.interstitialAd;
                    if (currentAd != null) {
                        currentAd.show(activity);
                    }
                    return;
                }
                return;
        }
    }
}
