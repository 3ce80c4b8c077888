package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.se.screenrecording.SplashActivity;

import app.ui.SplashConsentHandler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One class serving two listeners. onConsentInfoUpdateSuccess() expects a SplashActivity and its
 * ConsentInformation, and onNativeAdLoaded() expects a NativeAdManager as target. Any other pairing throws ClassCastException.
 */
public final class ConsentLoadListener implements NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final Object capture;

    public ConsentLoadListener(Object target, Object capture) {
        this.target = target;
        this.capture = capture;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = (SplashActivity) this.target;
        ConsentInformation consentInformation = (ConsentInformation) this.capture;
        int state = SplashActivity.START_STATE;
        AppCompatActivity activity = splashActivity.getActivity();
        SplashConsentHandler callback = new SplashConsentHandler(consentInformation, splashActivity);
        // If ads may already be requested, the result is handled at once; otherwise the form is
        // loaded and shown, and its dismissal is handled the same way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager nativeAdManager = (NativeAdManager) this.target;
        // ready is set back to true so the next loadNativeAd call may request again.
        nativeAdManager.ready = true;
        nativeAdManager.nativeAd = nativeAd;
        NativeAdCallback callback = nativeAdManager.nativeCallback;
        if (callback != null) {
            BaseNativeAdActivity activity = callback.activity;
            activity.loading = false;
            // Refresh only when the activity is still alive and has no ad yet. An already
            // displayed ad is not replaced.
            if (!activity.isFinishing() && !activity.isDestroyed() && !activity.isChangingConfigurations() && activity.nativeAd == null) {
                activity.refreshAd();
            }
        }
    }
}
