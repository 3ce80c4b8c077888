package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbh;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.se.screenrecording.SplashActivity;

import app.ui.SplashConsentHandler;

import g.o_2;

import consent.ConsentInfoListener;

/**
 * One class serving two listeners. a() expects a SplashActivity and a zzl, and b() expects a
 * NativeAdManager as target. Any other pairing throws ClassCastException.
 */
public final class ConsentLoadListener implements NativeAd.OnNativeAdLoadedListener, ConsentInfoListener {
    public final Object target;
    public final Object capture;

    public ConsentLoadListener(Object target, Object capture) {
        this.target = target;
        this.capture = capture;
    }

    @Override // consent.ConsentInfoListener
    public final void a() {
        SplashActivity splashActivity = (SplashActivity) this.target;
        zzl consentInformation = (zzl) this.capture;
        int state = SplashActivity.START_STATE;
        o_2 activity = splashActivity.getActivity();
        SplashConsentHandler callback = new SplashConsentHandler(consentInformation, splashActivity);
        // If this check passes, the result is handled at once and nothing else in this method
        // runs.
        if (zzc.a(activity).b().a()) {
            callback.handleConsentResult();
            return;
        }
        zzbq formLoader = zzc.a(activity).c();
        zzct.a();
        zzbg loadListener = new zzbg(activity, callback);
        zzbh errorListener = new zzbh(callback);
        zzct.a();
        zzbs formData = (zzbs) formLoader.b.get();
        // With no formData, the error listener is called with code 3 and the message shown,
        // instead of building anything.
        if (formData == null) {
            errorListener.b(new zzi(3, "No available form can be built.").a());
        } else {
            Object formBuilder = formLoader.a.b();
            ((zzay) formBuilder).d(formData);
            ((zzay) formBuilder).b().p().a(loadListener, errorListener);
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void b(zzbsx nativeAd) {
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
