package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.zzbq;
import com.google.android.gms.ads.internal.client.zzg;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbte;
import com.google.android.gms.internal.ads.zzcbn;
import com.se.screen.recoder.R;

import g.o_2;

import network.InternetManager;

import prefs.AppPreferences;

/**
 * Loads at most one native ad at a time and caches it until it is consumed. unitIndex rotates
 * through nativeUnitIds.
 */
public final class NativeAdManager {
    public final InternetManager internet;
    public final int[] nativeUnitIds;
    public NativeAdCallback nativeCallback;
    public final AppPreferences preferences;
    public NativeAd nativeAd;
    public int unitIndex = 0;
    public boolean ready = true;

    public NativeAdManager(InternetManager internetController, AppPreferences sharePreference) {
        this.internet = internetController;
        this.preferences = sharePreference;
        this.nativeUnitIds = new int[]{R.string.native_ad_main};
    }

    /**
     * Requests only when shouldLoad is true, there is no purchase, consent is given, no ad is
     * cached, the device is online and ready is true. Any exception is swallowed.
     */
    public final void loadNativeAd(o_2 context, boolean shouldLoad) {
        AppPreferences appPreferences = this.preferences;
        if (shouldLoad) {
            try {
                boolean purchased = appPreferences.sharedPreferences.getBoolean("inAppPurchase", false);
                if (!purchased) {
                    boolean consentGiven = appPreferences.sharedPreferences.getBoolean("isAgreeConsent", false);
                    if (consentGiven) {
                        NativeAd nativeAd = this.nativeAd;
                        if (nativeAd == null) {
                            InternetManager internetManager = this.internet;
                            if (!internetManager.isConnected()) {
                                return;
                            }
                            if (!this.ready) {
                                return;
                            }
                            // ready is cleared before the request and set back only by the loaded
                            // or failed listener. This blocks overlapping requests.
                            this.ready = false;
                            int index = this.unitIndex;
                            int[] unitIds = this.nativeUnitIds;
                            // There is a single unit id, so unitIndex goes 0 to 1 after one
                            // request. The next call resets it to 0 before the lookup.
                            if (index == unitIds.length) {
                                this.unitIndex = 0;
                            }
                            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(unitIds[this.unitIndex]));
                            zzbq loaderDelegate = builder.b;
                            // Passing this manager as target selects the native-ad path of
                            // ConsentLoadListener.
                            ConsentLoadListener loadListener = new ConsentLoadListener(this, context);
                            try {
                                loaderDelegate.r1(new zzbte(loadListener));
                            } catch (RemoteException e) {
                                zzcbn.f("Failed to add google native ad listener", e);
                            }
                            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                            videoOptionsBuilder.a = true;
                            optionsBuilder.d = new VideoOptions(videoOptionsBuilder);
                            builder.b(new NativeAdOptions(optionsBuilder));
                            NativeAdListener nativeAdListener = new NativeAdListener(this);
                            try {
                                loaderDelegate.r2(new zzg(nativeAdListener));
                            } catch (RemoteException e) {
                                zzcbn.f("Failed to set AdListener.", e);
                            }
                            AdLoader adLoader = builder.a();
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            adLoader.a(new AdRequest(requestBuilder));
                            // The increment happens after the request is sent, so the lookup above
                            // used the pre-increment index.
                            this.unitIndex++;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
