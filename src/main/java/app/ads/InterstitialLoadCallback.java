/*
 * Handles an interstitial load result in one of two modes, fixed by the constructor used. Mode 0,
 * from the Activity constructor, only stores the ad and reopens loading. Mode 1, from the
 * AppCompatActivity constructor, cancels the wait timeout and then acts on the result. On success
 * it shows the loading dialog and schedules a mode-3 InterstitialRunnable to show the ad one
 * second later. On failure it resumes the splash flow directly.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.SplashNavigator;

import androidx.appcompat.app.AppCompatActivity;

import dialog.LoadingDialog;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final Context context;
    public final InterstitialAdManager manager;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager, Activity activity) {
        this.mode = 0;
        this.manager = interstitialAdManager;
        this.context = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAdManager interstitialAdManager = this.manager;
        switch (this.mode) {
            case 0:
                interstitialAdManager.interstitialAd = null;
                // canLoad is reset on both outcomes so the next request is not blocked.
                interstitialAdManager.canLoad = true;
                return;
            default:
                interstitialAdManager.canLoad = true;
                // Stops the pending timeout so that it cannot also navigate after this failure
                // does.
                interstitialAdManager.cancelTimeout();
                SplashNavigator splashNavigator = interstitialAdManager.fullScreenCallback;
                if (splashNavigator != null) {
                    splashNavigator.navigateNext();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAdManager interstitialAdManager = this.manager;
        switch (this.mode) {
            case 0:
                interstitialAdManager.interstitialAd = interstitialAd;
                interstitialAdManager.canLoad = true;
                return;
            default:
                interstitialAdManager.canLoad = true;
                interstitialAdManager.interstitialAd = interstitialAd;
                Activity activity = (Activity) this.context;
                // The timeout is cancelled before rescheduling because scheduleTimeout ignores
                // calls while isActive is still set.
                interstitialAdManager.cancelTimeout();
                if (interstitialAdManager.adShown || interstitialAdManager.interstitialAd == null) {
                    return;
                }
                LoadingDialog loadingDialog = interstitialAdManager.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show(activity);
                }
                InterstitialRunnable showTask = new InterstitialRunnable(interstitialAdManager, activity, 3);
                // Replaces the timeout task so that the one-second post runs the show step instead
                // of the earlier wait task.
                interstitialAdManager.timeoutTask = showTask;
                interstitialAdManager.scheduleTimeout(1L);
                return;
        }
    }

    public InterstitialLoadCallback(AppCompatActivity baseActivity, InterstitialAdManager interstitialAdManager) {
        this.mode = 1;
        this.context = baseActivity;
        this.manager = interstitialAdManager;
    }
}
