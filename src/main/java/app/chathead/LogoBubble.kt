/*
 * Refreshes the logo overlay's image and size from the stored preferences and applies them to its
 * window.
 */
package app.chathead

import android.graphics.Point
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.se.screen.recoder.R
import com.se.screenrecording.services.RecordingService
import prefs.AppPreferences

class LogoBubble(val context: RecordingService, val windowManager: WindowManager) {

    var logoView: ImageView? = null
    var touchStartX: Int = 0
    var touchStartY: Int = 0
    var windowStartX: Int = 0
    var windowStartY: Int = 0
    val settings = AppPreferences(context)
    val screenSize = Point()

    fun update() {
        if (logoView == null) return
        // A non-empty stored logo URL is loaded through Glide; otherwise the launcher icon is
        // shown.
        if (settings.logoUrl != "") {
            Glide.with(context).load(settings.logoUrl).into(logoView!!)
        } else if (logoView != null) {
            logoView!!.setImageResource(R.mipmap.ic_launcher)
        }
        val base = 100
        val multiplier = 3
        // Side length in pixels is 100 plus three times the stored logo size, so the default 25
        // gives 175.
        val size = base + (multiplier * settings.preferences.getInt("logo_size", 25))
        val params = logoView!!.layoutParams as WindowManager.LayoutParams
        params.width = size
        params.height = size
        windowManager.updateViewLayout(logoView, params)
    }

}
