/*
 * Handles a failed native ad load for NativeAdManager. It reopens loading by setting ready and
 * drops any stored ad. When a callback is attached, it also clears the activity's loading flag and
 * hides the activity's ad container.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    public final NativeAdManager manager;

    public NativeAdListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        NativeAdManager nativeAdManager = this.manager;
        // ready is the manager's in-flight guard, and setting it true lets loadNativeAd issue
        // another request.
        nativeAdManager.ready = true;
        nativeAdManager.nativeAd = null;
        NativeAdCallback nativeAdCallback = nativeAdManager.nativeCallback;
        if (nativeAdCallback != null) {
            BaseNativeAdActivity baseNativeAdActivity = nativeAdCallback.activity;
            baseNativeAdActivity.loading = false;
            // Views of a finishing, destroyed or reconfiguring activity are left untouched.
            if (baseNativeAdActivity.isFinishing() || baseNativeAdActivity.isDestroyed() || baseNativeAdActivity.isChangingConfigurations()) {
                return;
            }
            LinearLayout adContainer = baseNativeAdActivity.adContainer;
            if (adContainer != null) {
                // The container takes no space, and its children are removed.
                adContainer.setVisibility(View.GONE);
                adContainer.removeAllViews();
            }
        }
    }
}
