/*
 * Resizes the floating window's bubble view by dragging. ACTION_DOWN records the finger's screen
 * position and the view's current size in the window. Each ACTION_MOVE then sets the size to that
 * start size plus the finger's travel, clamped below.
 */
package gestures

import android.view.MotionEvent
import android.view.View
import app.chathead.FloatingWindow

/** Kind 1: dragging the face-cam's resize handle changes the preview's size (at least 100 px). */
class ResizeTouchListener(private val kind: Int, private val window: FloatingWindow) : View.OnTouchListener {
    /**
     * Screen coordinates from rawX and rawY, so the reference point stays fixed while the view
     * changes size.
     */
    private var downX = 0
    private var downY = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val preview = window.bubbleView ?: return false
        val params = preview.layoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
                window.panelWidth = preview.width
                window.panelHeight = preview.height
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a start width of 300 with the finger moving from x 500 to 420 gives
                // 220. A drag of more than 200 to the left is held at 100.
                params.width = Math.max(100, window.panelWidth + event.rawX.toInt() - downX)
                params.height = Math.max(100, window.panelHeight + event.rawY.toInt() - downY)
                preview.layoutParams = params
            }
        }
        // Consumes every event once a bubble view exists, so the following moves keep arriving.
        return true
    }
}
