/*
 * Fills an inflated NativeAdView from a NativeAd. Each public function finds the headline, body,
 * call-to-action and icon views by id, registers them on the NativeAdView, copies the ad's assets
 * in and hides any view whose asset is null. populateAdViewWithMedia first also registers the
 * ad_media MediaView and sets a hierarchy listener on it. Both then pass the ad to setNativeAd and
 * attach a video lifecycle callback only when the media content holds video. The companion also
 * carries four mutable shared settings.
 */
package app.ads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.se.screen.recoder.R

/**
 * Utility class containing static helpers for NativeAd UI population.
 */
abstract class NativeAdBinder {

    companion object {
        @JvmField
        var adRetryDelaySec = 10L

        @JvmField
        var adLoadTimeoutSec: Long = 15L

        @JvmField
        var adsEnabled = true

        @JvmField
        var initialized = false

        /**
         * Populates the NativeAdView with dynamic data 
         */
        @JvmStatic
        @JvmOverloads
        fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
            // The layout must supply these ids; headline and body are later cast to TextView and
            // the icon to ImageView, so any other view type throws ClassCastException.
            val headlineView = adView.findViewById<View>(R.id.ad_headline)
            val bodyView = adView.findViewById<View>(R.id.ad_body)
            val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
            val iconView = adView.findViewById<View>(R.id.ad_app_icon)

            // Registering the asset views lets the ad SDK tie clicks and impressions to them, so
            // it is done before setNativeAd.
            adView.headlineView = headlineView
            adView.bodyView = bodyView
            adView.callToActionView = callToActionView
            adView.iconView = iconView

            // Set Headline
            (adView.headlineView as TextView).text = nativeAd.headline

            // Set Body
            if (nativeAd.body == null) {
                // A null body means the ad has no such asset, so the view is hidden rather than
                // left empty.
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            // Set Call to Action
            if (nativeAd.callToAction == null) {
                // With no call-to-action text the button is hidden, so no blank button appears.
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            // Set Icon
            if (nativeAd.icon == null) {
                // Without an icon the image view is hidden; when present, the drawable is set
                // before the view is shown.
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            // Called only after every asset view is filled and registered, so the SDK sees the
            // finished view.
            adView.setNativeAd(nativeAd)

            // Attach a lifecycle callback when the ad has video content
            val mediaContent = nativeAd.mediaContent!!
            // mediaContent is asserted non-null; a null value throws here, after setNativeAd has
            // already run.
            val videoController = mediaContent.videoController

            val hasVideoContent = videoController.hasVideoContent()

            // Only ads carrying video get the callback; image-only ads leave the controller
            // untouched.
            if (hasVideoContent) {
                videoController.setVideoLifecycleCallbacks(VideoLifecycleNoOp())
            }
        }

        /**
         * Populates the NativeAdView with media/video content.
         */
        @JvmStatic
        fun populateAdViewWithMedia(nativeAd: NativeAd, adView: NativeAdView) {
            // ad_media must exist in the layout or the !! throws; registering it lets the SDK put
            // the main image or video into it.
            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)!!
            adView.mediaView = mediaView
            // The listener is told of each child view the SDK adds to or removes from the
            // MediaView.
            mediaView.setOnHierarchyChangeListener(ImageChildScaler())

            // From here the steps match populateAdView one for one.
            val headlineView = adView.findViewById<View>(R.id.ad_headline)
            val bodyView = adView.findViewById<View>(R.id.ad_body)
            val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
            val iconView = adView.findViewById<View>(R.id.ad_app_icon)

            adView.headlineView = headlineView
            adView.bodyView = bodyView
            adView.callToActionView = callToActionView
            adView.iconView = iconView

            // Set Headline
            (adView.headlineView as TextView).text = nativeAd.headline

            // Set Body
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            // Set Call to Action
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            // Set Icon
            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            // As above, the ad is bound only after all views, media included, are registered.
            adView.setNativeAd(nativeAd)

            // Attach a lifecycle callback when the ad has video content
            val mediaContent = nativeAd.mediaContent!!
            val videoController = mediaContent.videoController

            val hasVideoContent = videoController.hasVideoContent()

            if (hasVideoContent) {
                // Same video check as populateAdView, but with a VideoLifecycleStub callback.
                videoController.setVideoLifecycleCallbacks(VideoLifecycleStub())
            }
        }
    }

}
