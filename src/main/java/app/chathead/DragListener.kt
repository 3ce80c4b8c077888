package app.chathead

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import core.Logger
import overlay.TextOverlay

/**
 * Kind 0 drags a TextOverlay's mainView, and any other kind drags a LogoBubble's logoView. The
 * target must match the kind, or the cast throws.
 */
class DragListener(private val kind: Int, private val target: Any) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Drag of the target window, kept inside the screen
                val fw = target as TextOverlay
                val params = fw.textLayout!!.layoutParams as WindowManager.LayoutParams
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
                        val dx = currentX - fw.touchStartX
                        val dy = currentY - fw.touchStartY
                        val newX = fw.windowStartX + dx
                        val newY = fw.windowStartY + dy
                        Logger.info("onTouch: ", fw.textLayout!!.width + currentX, "datadata")
                        Logger.info("onTouch: ", fw.screenSize.x, "datadata")
                        // An axis moves only while the whole view stays strictly inside the
                        // screen; otherwise it keeps its last value. With a 1080 px screen and a
                        // 200 px view, newX 900 reaches 1100, so x is left unchanged and the view
                        // stops short of the edge.
                        if (newX > 0 && newX + fw.textLayout!!.width < fw.screenSize.x) {
                            params.x = newX
                        }
                        // The vertical bound has no edgeMargin while moving; the margin is applied
                        // only on release.
                        if (newY > 0 && newY + fw.textLayout!!.height < fw.screenSize.y) {
                            params.y = newY
                        }
                        try {
                            fw.windowManager.updateViewLayout(fw.textLayout, params)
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
                        var finalY = fw.windowStartY + upDy
                        // This is 25 dp rounded up, the same value as FloatingWindow.edgeMargin.
                        val edgeMargin = Math.ceil((25f * fw.context.resources.displayMetrics.density).toDouble()).toInt()
                        if (finalY < 0) {
                            finalY = 0
                        } else if (finalY + edgeMargin + fw.textLayout!!.height > fw.screenSize.y) {
                            finalY = fw.screenSize.y - (fw.textLayout!!.height + edgeMargin)
                        }
                        // y is only stored, with no layout update, so it appears only when the
                        // window is next laid out.
                        params.y = finalY
                    }
                }
                // Returning false leaves the event unconsumed.
                return false
            }
            else -> {
                // Logo bubble drag
                val logoBubble = target as LogoBubble
                val params = logoBubble.logoView!!.layoutParams as WindowManager.LayoutParams
                val currentX = event.rawX.toInt()
                val currentY = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        System.currentTimeMillis()
                        logoBubble.touchStartX = currentX
                        logoBubble.touchStartY = currentY
                        logoBubble.windowStartX = params.x
                        logoBubble.windowStartY = params.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = currentX - logoBubble.touchStartX
                        val dy = currentY - logoBubble.touchStartY
                        val newX = logoBubble.windowStartX + dx
                        val newY = logoBubble.windowStartY + dy
                        Logger.info("onTouch: ", logoBubble.logoView!!.width + currentX, "datadata")
                        Logger.info("onTouch: ", logoBubble.screenSize.x, "datadata")
                        if (newX > 0 && newX + logoBubble.logoView!!.width < logoBubble.screenSize.x) {
                            params.x = newX
                        }
                        if (newY > 0 && newY + logoBubble.logoView!!.height < logoBubble.screenSize.y) {
                            params.y = newY
                        }
                        // Unlike kind 0, this update is not wrapped, so its exceptions propagate.
                        // A null windowManager throws here.
                        logoBubble.windowManager!!.updateViewLayout(logoBubble.logoView, params)
                    }
                    MotionEvent.ACTION_UP -> {
                        val upDx = currentX - logoBubble.touchStartX
                        val upDy = currentY - logoBubble.touchStartY
                        if (Math.abs(upDx) < 5 && Math.abs(upDy) < 5) {
                            System.currentTimeMillis()
                        }
                        var finalY = logoBubble.windowStartY + upDy
                        // The same margin as kind 0 and FloatingWindow.edgeMargin.
                        val edgeMargin = Math.ceil((25f * logoBubble.context.resources.displayMetrics.density).toDouble()).toInt()
                        if (finalY < 0) {
                            finalY = 0
                        } else if (finalY + edgeMargin + logoBubble.logoView!!.height > logoBubble.screenSize.y) {
                            finalY = logoBubble.screenSize.y - (logoBubble.logoView!!.height + edgeMargin)
                        }
                        // As in kind 0, y is only stored and not laid out.
                        params.y = finalY
                    }
                }
                return false
            }
        }
    }
}
