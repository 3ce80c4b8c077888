/*
 * Shows a native ad inside adContainer, either by inflating a layout around an ad the shared
 * adsNativeManager already holds, or by asking that manager to load one. refreshAd runs on each
 * onResume. It hides and empties the container when ads are off, bought out, not consented to or
 * offline. Otherwise it claims the manager's single nativeCallback slot for this activity. The
 * loading flag and that slot keep only one activity waiting on a load at a time. onDestroy clears
 * active first so later refreshAd calls do nothing.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.se.screen.recoder.R

/**
 * Subclasses must set adContainer and adEnabled before onResume, since the first refreshAd returns
 * early while either is null or false.
 */
abstract class BaseNativeAdActivity : FloatingControlActivity(6) {

    @JvmField
    var nativeAd: NativeAd? = null
    var adEnabled = false
    var useLargeLayout = false
    var preloadNext = false
    @JvmField
    var adContainer: LinearLayout? = null
    var active = true
    @JvmField
    var loading = false

    /* ===================== LOAD ===================== */

    fun refreshAd() {

        // inactive once onDestroy has run
        if (!active) return

        // All four must hold; both preference flags default to false when absent, so with no
        // stored consent flag no ad is ever requested.
        val canLoad =
            adContainer != null &&
                    adEnabled &&
                    !appSharedPreferences.preferences.getBoolean("inAppPurchase", false) &&
                    appSharedPreferences.preferences.getBoolean("isAgreeConsent", false)

        // A null container returns silently, as there is nothing to hide or fill.
        val container = adContainer ?: return

        if (!canLoad) {
            container.visibility = View.GONE
            container.removeAllViews()
            return
        }

        // no internet connection -> hide ads
        if (!internetManager.isConnected()) {
            container.visibility = View.GONE
            container.removeAllViews()
            return
        }

        // Stops the ad's child views from taking focus inside the container.
        container.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // A held ad or a pending request means one is already shown or on its way, so a second
        // request is skipped.
        if (nativeAd != null || loading) return

        loading = true
        val callback = NativeAdCallback(this)
        val manager = adsNativeManager
        // the activity of the replaced callback is no longer loading
        manager.nativeCallback?.let { it.activity.loading = false }
        // From here the manager reports load results to this activity's callback.
        manager.nativeCallback = callback

        // Flags are read once so the branch below works on the values present when this call
        // began.
        val activity = hostActivity()
        val enabled = adEnabled
        val preload = preloadNext
        val large = useLargeLayout

        // show a preloaded ad if there is one, otherwise request a new one
        if (enabled && !manager.preferences.preferences.getBoolean("inAppPurchase", false)) {
            val ad = manager.nativeAd
            if (ad != null) {
                if (large) {
                    try {
                        val adView = LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_large, null)

                        try {
                            (adView.parent as? ViewGroup)?.removeAllViews()
                        } catch (e: Exception) {
                        }

                        // In the large layout the NativeAdView sits under another root, so it is
                        // found by id, while the whole inflated root goes into the container.
                        val nativeAdView: View = adView.findViewById(R.id.copy_ad)!!
                        NativeAdBinder.populateAdViewWithMedia(ad, nativeAdView as NativeAdView)

                        container.visibility = View.VISIBLE
                        try {
                            container.removeAllViews()
                        } catch (e: Exception) {
                        }

                        container.addView(adView)

                        // The callback just installed is this activity's, so a preloaded ad is
                        // reported like a fresh load; clearing manager.nativeAd then keeps a
                        // second screen from showing the same ad.
                        manager.nativeCallback?.onNativeAdLoaded(ad)
                        manager.nativeAd = null
                        if (preload) {
                            // With preloadNext set, a new ad is requested to replace the one just
                            // used.
                            manager.loadNativeAd(activity, enabled)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returning here keeps the small layout from also being inflated for the same
                    // ad.
                    return
                }

                try {
                    // The small layout's root is itself the NativeAdView, so it is bound directly.
                    val adView = LayoutInflater.from(activity)
                        .inflate(R.layout.ads_native_small, null) as NativeAdView

                    try {
                        (adView.parent as? ViewGroup)?.removeAllViews()
                    } catch (e: Exception) {
                    }

                    NativeAdBinder.populateAdView(ad, adView)

                    container.visibility = View.VISIBLE
                    try {
                        container.removeAllViews()
                    } catch (e: Exception) {
                    }

                    container.addView(adView)

                    manager.nativeCallback?.onNativeAdLoaded(ad)
                    manager.nativeAd = null
                    if (preload) {
                        manager.loadNativeAd(activity, enabled)
                    }
                } catch (e: Exception) {
                }
                return
            }
        }

        // Reached when no ad is preloaded, or ads are off or purchased; the manager receives the
        // enabled flag and decides.
        manager.loadNativeAd(activity, enabled)
    }

    /* ===================== LIFECYCLE ===================== */

    public override fun onDestroy() {
        // Cleared first so any refreshAd run during teardown returns at once.
        active = false
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        // Runs after super, so each return to the screen retries when no ad is held.
        refreshAd()
    }
}
