/*
 * Reacts to the interstitial's full-screen lifecycle. It clears the manager's stored ad when the
 * ad is shown, dismissed or fails to show, and it resumes the splash flow through the manager's
 * navigator after a dismissal or a failed show. The dismissal path also holds steps, guarded by
 * loadNext, that post the manager's load task and request a fresh interstitial using the manager's
 * rotating unit ids.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.SplashNavigator;

import network.InternetManager;

import prefs.AppPreferences;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final boolean loadNext;
    public final Activity activity;

    public InterstitialContentCallback(InterstitialAdManager interstitialAdManager, Activity activity) {
        this.manager = interstitialAdManager;
        this.loadNext = true;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdManager interstitialAdManager = this.manager;
        // A null ad here is also what the reload check below requires before it requests another.
        interstitialAdManager.interstitialAd = null;
        if (!this.loadNext) {
            // Posts the manager's load task after NativeAdBinder.adRetryDelaySec seconds,
            // converted to milliseconds.
            interstitialAdManager.handler.postDelayed(interstitialAdManager.loadTask, NativeAdBinder.adRetryDelaySec * 1000);
        }
        if (!this.loadNext) {
            Activity activity = this.activity;
            AppPreferences appPreferences = interstitialAdManager.appPreferences;
            try {
                // No new interstitial is requested once the purchase flag is set or while consent
                // has not been agreed. Both flags default to false when absent.
                boolean purchased = appPreferences.preferences.getBoolean("inAppPurchase", false);
                if (!purchased) {
                    boolean consentGiven = appPreferences.preferences.getBoolean("isAgreeConsent", false);
                    if (consentGiven) {
                        InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
                        if (interstitialAd == null) {
                            InternetManager internetManager = interstitialAdManager.internetManager;
                            // canLoad guards a load in flight. It is set false here and set back
                            // to true by InterstitialLoadCallback whether the load succeeds or
                            // fails, so only one request runs at a time.
                            if (internetManager.isConnected() && interstitialAdManager.canLoad) {
                                interstitialAdManager.canLoad = false;
                                int index = interstitialAdManager.requestIndex;
                                int[] adUnitIds = interstitialAdManager.adUnitIds;
                                // requestIndex wraps to 0 once it has passed the last unit. With
                                // three ids, for example, it goes 0, 1, 2 and then back to 0.
                                if (index == adUnitIds.length) {
                                    interstitialAdManager.requestIndex = 0;
                                }
                                String adUnitId = activity.getString(adUnitIds[interstitialAdManager.requestIndex]);
                                AdRequest.Builder builder = new AdRequest.Builder();
                                // The callback built from an Activity runs in mode 0, so it stores
                                // the result without showing it.
                                InterstitialAd.load(activity, adUnitId, builder.build(), new InterstitialLoadCallback(interstitialAdManager, activity));
                                // Advanced after the request so that the next load uses the
                                // following unit id.
                                interstitialAdManager.requestIndex++;
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Reached even when the reload steps above were skipped or threw, so a dismissal resumes
        // the splash flow whenever a navigator is set.
        SplashNavigator splashNavigator = interstitialAdManager.fullScreenCallback;
        if (splashNavigator != null) {
            splashNavigator.navigateNext();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.interstitialAd = null;
        // Cancels any pending timeout so that its task cannot show an ad or navigate after this
        // failure has already moved on.
        interstitialAdManager.cancelTimeout();
        SplashNavigator splashNavigator = interstitialAdManager.fullScreenCallback;
        if (splashNavigator != null) {
            splashNavigator.navigateNext();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad is on screen, so any check for a ready ad sees none while it
        // is showing.
        this.manager.interstitialAd = null;
    }
}
