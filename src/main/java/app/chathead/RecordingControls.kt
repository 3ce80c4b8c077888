package app.chathead

import android.graphics.Point
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.MediaPlayer
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.event.EventBus
import events.ScreenshotHeadClosedEvent
import prefs.AppPreferences
import com.se.screen.recoder.R
import com.se.screenrecording.services.RecordingService

class RecordingControls(
    val service: RecordingService,
    val windowManager: WindowManager,
    val inflater: LayoutInflater,
    val projectionManager: MediaProjectionManager
) {

    lateinit var removeView: RelativeLayout
    lateinit var removeImg: ImageView
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var screenDensity: Int = 0
    var controlLayout: LinearLayout? = null
    var imageView: ImageView? = null

    var startX: Int = 0
    var startY: Int = 0
    var touchX: Int = 0
    var touchY: Int = 0

    var mediaProjection: MediaProjection? = null
    var virtualDisplay: VirtualDisplay? = null
    var imageReader: ImageReader? = null
    var previewParams: WindowManager.LayoutParams? = null

    var dragX: Int = 0
    var dragY: Int = 0
    var dragSlop: Int = 0

    val preferences = AppPreferences(service)
    val screenSize = Point()
    /**
     * A single player is created with the controls and reused for every shutter sound.
     */
    val shutterPlayer: MediaPlayer = MediaPlayer.create(service, R.raw.camera_shutter_click)

    fun getIconSizePx(): Int {
        // Same 25 dp rounding as the chat head icon.
        return Math.ceil((25 * service.resources.displayMetrics.density).toDouble()).toInt()
    }

    fun stopRecording() {
        val wm = windowManager
        // Only the removals share the try. A view that is not attached, such as a head closed
        // before the projection was granted, does not skip the release and stop below.
        try {
            wm.removeView(controlLayout)
            wm.removeView(removeView)
        } catch (ignored: Exception) {
        }

        val display = virtualDisplay
        if (display != null) {
            display.release()
            // The fields are cleared so that a repeated call skips the release and stop.
            virtualDisplay = null
        }

        val projection = mediaProjection
        if (projection != null) {
            projection.stop()
            mediaProjection = null
            // The consent held no longer stands for a running projection, so the head opened
            // next asks for a new one.
            service.projectionData = null
        }

        // These run whether or not the removals above succeeded.
        preferences.setOverlayShowing(false)
        EventBus.getDefault().post(ScreenshotHeadClosedEvent())
    }

    fun getStatusBarHeight(): Int {
        val id = service.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) service.resources.getDimensionPixelSize(id) else 0
    }

    /** The screenshot_dismiss action: the head is closed as when it is dropped on its remove target. */
    fun remove() {
        stopRecording()
    }

    fun snapToEdge(startX: Int) {
        val halfScreen = screenSize.x / 2
        val windowManager = this.windowManager

        if (startX <= halfScreen) {
            // Whichever edge is chosen, the layout update is attempted, and failures such as a
            // detached view are dropped.
            val params = controlLayout?.layoutParams as WindowManager.LayoutParams
            params.x = 0
            try {
                windowManager.updateViewLayout(controlLayout, params)
            } catch (ignored: Exception) {
            }
        } else {
            val params = controlLayout?.layoutParams as WindowManager.LayoutParams
            params.x = screenSize.x - controlLayout!!.width
            try {
                windowManager.updateViewLayout(controlLayout, params)
            } catch (ignored: Exception) {
            }
        }
    }
}
