/*
 * Requests native ads and keeps the last loaded one for an activity to pick up through
 * nativeCallback. A request is made only when shouldLoad is true, no purchase flag is set, consent
 * is agreed, no ad is held, the network is connected and no other request is in flight.
 * ConsentLoadListener stores a loaded ad and sets ready again, and NativeAdListener sets ready on
 * failure with a null ad.
 */
package app.ads;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.se.screen.recoder.R;

import androidx.appcompat.app.AppCompatActivity;

import network.InternetManager;

import prefs.AppPreferences;

public final class NativeAdManager {
    public final InternetManager internet;
    public final int[] nativeUnitIds;
    public NativeAdCallback nativeCallback;
    public final AppPreferences preferences;
    public NativeAd nativeAd;
    /**
     * Index of the next unit id to use. It may equal the array length and is wrapped to 0 before
     * use.
     */
    public int unitIndex = 0;
    /**
     * True when no request is in flight. loadNativeAd clears it, and either load outcome sets it
     * again.
     */
    public boolean ready = true;

    public NativeAdManager(InternetManager internetController, AppPreferences sharePreference) {
        this.internet = internetController;
        this.preferences = sharePreference;
        this.nativeUnitIds = new int[]{R.string.native_ad_main};
    }

    public final void loadNativeAd(AppCompatActivity context, boolean shouldLoad) {
        AppPreferences appPreferences = this.preferences;
        if (shouldLoad) {
            try {
                boolean purchased = appPreferences.preferences.getBoolean("inAppPurchase", false);
                if (!purchased) {
                    boolean consentGiven = appPreferences.preferences.getBoolean("isAgreeConsent", false);
                    if (consentGiven) {
                        NativeAd nativeAd = this.nativeAd;
                        // A held ad blocks new requests until nativeAd is cleared, as the failure
                        // listener does.
                        if (nativeAd == null) {
                            InternetManager internetManager = this.internet;
                            if (!internetManager.isConnected()) {
                                return;
                            }
                            if (!this.ready) {
                                return;
                            }
                            this.ready = false;
                            int index = this.unitIndex;
                            int[] unitIds = this.nativeUnitIds;
                            // With the single unit id here, the index goes 0, becomes 1 after the
                            // request, and is reset to 0 on the next call.
                            if (index == unitIds.length) {
                                this.unitIndex = 0;
                            }
                            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(unitIds[this.unitIndex]));
                            // ConsentLoadListener serves here as the native-ad listener, with this
                            // manager as its target. The activity passed as capture is not read on
                            // that path.
                            ConsentLoadListener loadListener = new ConsentLoadListener(this, context);
                            builder.forNativeAd(loadListener);
                            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                            videoOptionsBuilder.setStartMuted(true);
                            optionsBuilder.setVideoOptions(videoOptionsBuilder.build());
                            builder.withNativeAdOptions(optionsBuilder.build());
                            NativeAdListener nativeAdListener = new NativeAdListener(this);
                            builder.withAdListener(nativeAdListener);
                            AdLoader adLoader = builder.build();
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            adLoader.loadAd(requestBuilder.build());
                            this.unitIndex++;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
