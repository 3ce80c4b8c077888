/*
 * Holds the state of a draggable camera preview overlay run by the recording service: its views,
 * the drag start positions that DragTouchListener writes and reads, the screen size used for
 * bounds and snapping, and the camera mode. bindCamera hands preview binding to OverlayRunnable
 * kind 0 once the camera provider is ready, and close removes the overlay and posts a CloseEvent.
 */
package app.chathead

import android.graphics.Point
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.camera.view.PreviewView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.event.EventBus
import com.se.screenrecording.services.RecordingService
import events.CloseEvent
import java.util.concurrent.ExecutorService

class FloatingWindow(val context: RecordingService, val windowManager: WindowManager, val inflater: LayoutInflater) {

    var rootView: RelativeLayout? = null
    var bubbleView: RelativeLayout? = null
    var touchStartX: Int = 0
    var touchStartY: Int = 0
    var windowStartX: Int = 0
    var windowStartY: Int = 0
    lateinit var previewView: PreviewView
    var executor: ExecutorService? = null
    var panelView: RelativeLayout? = null
    var panelLayoutParams: RelativeLayout.LayoutParams? = null
    var panelWidth: Int = 0
    var panelHeight: Int = 0
    var marginStart: Int = 0
    var marginEnd: Int = 0
    val screenSize = Point()
    val modeOn = "1"
    val modeOff = "0"
    /**
     * OverlayRunnable kind 0 picks the back camera for modeOn and the front camera otherwise.
     */
    var currentMode = modeOn

    val edgeMargin: Int
        get() = Math.ceil((25f * context.resources.displayMetrics.density).toDouble()).toInt()

    // Obtains the shared camera provider and binds the preview once it is available
    fun bindCamera() {
        val task = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the future completes, and previewView must be
        // initialised by then or the lateinit read throws.
        task.addListener(OverlayRunnable(task, this, 0), ContextCompat.getMainExecutor(context))
    }

    fun close() {
        try {
            if (rootView != null) {
                windowManager.removeView(rootView)
            }
            if (executor != null) {
                executor?.shutdown()
            }
        } catch (e: Exception) {
            // ignore
        }
        EventBus.getDefault().post(CloseEvent())
    }

    fun getStatusBarHeight(): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun snapToEdge(offsetX: Int) {
        val screenCenter = screenSize.x / 2
        val params: WindowManager.LayoutParams = rootView!!.layoutParams as WindowManager.LayoutParams
        // On a 1080-wide screen the centre is 540: a release at x 600 puts a 200-wide view at 880,
        // and a release at 540 puts it at 0.
        if (offsetX <= screenCenter) {
            params.x = 0
            try {
                windowManager.updateViewLayout(rootView, params)
                return
            } catch (e: Exception) {
                return
            }
        }
        params.x = screenSize.x - rootView!!.width
        try {
            windowManager.updateViewLayout(rootView, params)
        } catch (e: Exception) {
            // ignore
        }
    }

}
