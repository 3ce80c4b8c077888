/*
 * Hands a loaded native ad to its activity. It clears the activity's loading flag and, unless the
 * activity is finishing, destroyed or changing configuration, detaches the manager's callback and
 * stores the ad on the activity.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdCallback {
    public final BaseNativeAdActivity activity;

    public NativeAdCallback(BaseNativeAdActivity baseNativeAdActivity) {
        this.activity = baseNativeAdActivity;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        BaseNativeAdActivity baseNativeAdActivity = this.activity;
        baseNativeAdActivity.loading = false;
        if (baseNativeAdActivity.isFinishing() || baseNativeAdActivity.isDestroyed() || baseNativeAdActivity.isChangingConfigurations()) {
            return;
        }
        NativeAdManager nativeAdManager = baseNativeAdActivity.adsNativeManager;
        NativeAdCallback nativeAdCallback = nativeAdManager.nativeCallback;
        if (nativeAdCallback != null) {
            nativeAdCallback.activity.loading = false;
        }
        // Detached so that later manager events no longer reach this activity.
        nativeAdManager.nativeCallback = null;
        baseNativeAdActivity.nativeAd = nativeAd;
    }
}
