package app.chathead

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Drags CameraWindow.rootView. Positions use raw screen pixels, so the window follows the finger
 * regardless of its own position.
 */
class DragTouchListener(private val owner: CameraWindow) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val fw = owner
        val params = fw.rootView!!.layoutParams as WindowManager.LayoutParams
        val currentX = event.rawX.toInt()
        val currentY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                System.currentTimeMillis()
                fw.touchStartX = currentX
                fw.touchStartY = currentY
                fw.windowStartX = params.x
                fw.windowStartY = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Offsets are taken from the touch-down point, not from the previous move, so
                // rounding errors do not accumulate.
                val dx = currentX - fw.touchStartX
                val dy = currentY - fw.touchStartY
                val newX = fw.windowStartX + dx
                val newY = fw.windowStartY + dy
                params.x = newX
                params.y = newY
                try {
                    fw.windowManager.updateViewLayout(fw.rootView, params)
                } catch (ex: Exception) {
                    // ignore
                }
            }
            MotionEvent.ACTION_UP -> {
                val upDx = currentX - fw.touchStartX
                val upDy = currentY - fw.touchStartY
                if (Math.abs(upDx) < 5 && Math.abs(upDy) < 5) {
                    System.currentTimeMillis()
                }
                // On release, y is clamped to between 0 and screen height minus view height minus
                // edgeMargin.
                var finalY = fw.windowStartY + upDy
                val edgeMargin = fw.edgeMargin
                if (finalY < 0) {
                    finalY = 0
                } else if (finalY + edgeMargin + fw.rootView!!.height > fw.screenSize.y) {
                    finalY = fw.screenSize.y - (fw.rootView!!.height + edgeMargin)
                }
                // y is only stored here. snapToEdge applies it together with the new x.
                params.y = finalY
                fw.snapToEdge(currentX)
            }
        }
        // Returning false leaves the event unconsumed.
        return false
    }
}
