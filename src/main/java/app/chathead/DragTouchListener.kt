/*
 * Drags a FloatingWindow's root view by the finger's offset from where the touch began, then on
 * release clamps its vertical position and snaps it to the nearer side edge. The start positions
 * live in the window's fields, written on DOWN and read on MOVE and UP.
 */
package app.chathead

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class DragTouchListener(private val window: FloatingWindow) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val params = window.rootView!!.layoutParams as WindowManager.LayoutParams
        val currentX = event.rawX.toInt()
        val currentY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                System.currentTimeMillis()
                window.touchStartX = currentX
                window.touchStartY = currentY
                window.windowStartX = params.x
                window.windowStartY = params.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = currentX - window.touchStartX
                val dy = currentY - window.touchStartY
                val newX = window.windowStartX + dx
                val newY = window.windowStartY + dy
                // Unlike DragListener, no screen bounds apply while moving, so the window can be
                // dragged partly off screen until release.
                params.x = newX
                params.y = newY
                try {
                    window.windowManager.updateViewLayout(window.rootView, params)
                } catch (ex: Exception) {
                    // ignore
                }
            }
            MotionEvent.ACTION_UP -> {
                val upDx = currentX - window.touchStartX
                val upDy = currentY - window.touchStartY
                if (Math.abs(upDx) < 5 && Math.abs(upDy) < 5) {
                    System.currentTimeMillis()
                }
                var finalY = window.windowStartY + upDy
                val edgeMargin = window.edgeMargin
                if (finalY < 0) {
                    finalY = 0
                } else if (finalY + edgeMargin + window.rootView!!.height > window.screenSize.y) {
                    finalY = window.screenSize.y - (window.rootView!!.height + edgeMargin)
                }
                // snapToEdge calls updateViewLayout with this same params object, so it applies
                // this finalY along with the new x; snapping uses the finger's x, not the
                // window's.
                params.y = finalY
                window.snapToEdge(currentX)
            }
        }
        return false
    }
}
