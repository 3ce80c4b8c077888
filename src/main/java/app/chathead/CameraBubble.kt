/*
 * Holds the drawing head's overlay state for the service. That covers the window manager and
 * inflater its views are added with, the head view, its remove target, and the canvas root in
 * rootLayout while drawing is open. close() ends drawing for good by turning the setting off and
 * posting DrawingOffEvent. remove() only takes the views off the window.
 */
package app.chathead

import android.graphics.Point
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.bubble.DrawViewBinding
import app.event.EventBus
import com.se.screenrecording.services.RecordingService
import events.DrawingOffEvent
import prefs.AppPreferences

/**
 * The drawing head: a small floating button that opens the drawing canvas (bubble_drawing_view),
 * with its own remove target.
 */
class CameraBubble(
    val service: RecordingService,
    val windowManager: WindowManager,
    val inflater: LayoutInflater
) {
    val preferences = AppPreferences(service)
    /**
     * The lateinit views are checked with isInitialized in remove(), so remove() is safe to call
     * before they are built.
     */
    lateinit var removeView: RelativeLayout
    lateinit var removeImg: ImageView
    lateinit var chatHeadView: LinearLayout
    lateinit var binding: DrawViewBinding
    /**
     * Null whenever the canvas is closed; remove() and click kind 0 reset it.
     */
    var rootLayout: RelativeLayout? = null
    val screenSize = Point()
    var lastX: Int = 0
    var lastY: Int = 0
    var startX: Int = 0
    var startY: Int = 0

    /** 25 dp rounded up, as for the other heads. */
    fun getIconSizePx(): Int =
        Math.ceil((25 * service.resources.displayMetrics.density).toDouble()).toInt()

    /** Closes the drawing head (dropped on its remove target): the settings switch goes off. */
    fun close() {
        // The views are taken off the screen before the setting is cleared and the event is
        // posted.
        remove()
        preferences.setDrawingOn(false)
        EventBus.getDefault().post(DrawingOffEvent())
    }

    /** Takes the head, its remove target and an open canvas off the screen. */
    fun remove() {
        val manager = windowManager
        // A view that was never built is passed as null and skipped.
        for (view in listOf(if (::chatHeadView.isInitialized) chatHeadView else null,
                if (::removeView.isInitialized) removeView else null, rootLayout)) {
            // Each removal is tried on its own, so a view that was never added or is already gone
            // doesn't stop the others.
            try {
                if (view != null) {
                    manager.removeView(view)
                }
            } catch (e: Exception) {
            }
        }
        rootLayout = null
    }
}
