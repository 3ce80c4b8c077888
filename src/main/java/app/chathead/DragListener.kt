/*
 * Moves an overlay window with the finger, turning raw screen coordinates into WindowManager
 * layout positions. On DOWN the listener saves the finger position and the window's x and y in the
 * target's own fields. Each MOVE adds the finger's total offset since DOWN to those saved values,
 * so a DOWN must come first for MOVE and UP to be meaningful. Both kinds run the same steps on
 * different targets, reading each target's screenSize and windowManager, and UP clamps y above a
 * density-scaled bottom margin.
 */
package app.chathead

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import core.Logger
import overlay.DragTarget

/**
 * Kind 0 drags a DragTarget's textLayout, and any other kind drags a LogoBubble's logoView. The
 * target must match the kind, or the cast throws.
 */
class DragListener(private val kind: Int, private val target: Any) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Drag of the target window, kept inside the screen
                val textTarget = target as DragTarget
                // params is the view's own layoutParams object, so edits to it are what
                // updateViewLayout applies; a null textLayout makes the !! throw on every event.
                val params = textTarget.textLayout!!.layoutParams as WindowManager.LayoutParams
                val currentX = event.rawX.toInt()
                val currentY = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        System.currentTimeMillis()
                        textTarget.touchStartX = currentX
                        textTarget.touchStartY = currentY
                        textTarget.windowStartX = params.x
                        textTarget.windowStartY = params.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Offsets are measured from DOWN, not from the previous MOVE, so no drift
                        // builds up: DOWN at x 300 with the window at 100, then MOVE to x 340,
                        // gives newX 140.
                        val dx = currentX - textTarget.touchStartX
                        val dy = currentY - textTarget.touchStartY
                        val newX = textTarget.windowStartX + dx
                        val newY = textTarget.windowStartY + dy
                        Logger.info("onTouch: ", textTarget.textLayout!!.width + currentX, "datadata")
                        Logger.info("onTouch: ", textTarget.screenSize.x, "datadata")
                        // Each axis is checked on its own and a refused axis keeps its last value,
                        // so the window slides along an edge; the tests are strict, so a move
                        // never sets x or y to 0.
                        if (newX > 0 && newX + textTarget.textLayout!!.width < textTarget.screenSize.x) {
                            params.x = newX
                        }
                        if (newY > 0 && newY + textTarget.textLayout!!.height < textTarget.screenSize.y) {
                            params.y = newY
                        }
                        // A failed layout update is swallowed so the drag carries on.
                        try {
                            textTarget.windowManager.updateViewLayout(textTarget.textLayout, params)
                        } catch (ex: Exception) {
                            // ignore
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val upDx = currentX - textTarget.touchStartX
                        val upDy = currentY - textTarget.touchStartY
                        if (Math.abs(upDx) < 5 && Math.abs(upDy) < 5) {
                            System.currentTimeMillis()
                        }
                        var finalY = textTarget.windowStartY + upDy
                        // The margin is 25 dp in pixels, rounded up: at density 2.75 that is
                        // ceil(68.75) = 69.
                        val edgeMargin = Math.ceil((25f * textTarget.context.resources.displayMetrics.density).toDouble()).toInt()
                        if (finalY < 0) {
                            finalY = 0
                        } else if (finalY + edgeMargin + textTarget.textLayout!!.height > textTarget.screenSize.y) {
                            // Example: screen height 2000, view height 200, margin 69 and finalY
                            // 1800 give 2069 > 2000, so finalY becomes 2000 - 269 = 1731.
                            finalY = textTarget.screenSize.y - (textTarget.textLayout!!.height + edgeMargin)
                        }
                        // Only params.y is set here and this branch calls no updateViewLayout, so
                        // the value takes effect at the next layout update of this view.
                        params.y = finalY
                    }
                }
                // Returning false leaves the event unconsumed, so the view's onTouchEvent also
                // sees it; MOVE and UP keep arriving only if that handler takes DOWN, as a
                // clickable view does.
                return false
            }
            else -> {
                // Logo bubble drag
                val logoBubble = target as LogoBubble
                // Same steps as kind 0 on the logo bubble; logoView must be non-null and carry
                // WindowManager.LayoutParams.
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
                        logoBubble.windowManager.updateViewLayout(logoBubble.logoView, params)
                    }
                    MotionEvent.ACTION_UP -> {
                        val upDx = currentX - logoBubble.touchStartX
                        val upDy = currentY - logoBubble.touchStartY
                        if (Math.abs(upDx) < 5 && Math.abs(upDy) < 5) {
                            System.currentTimeMillis()
                        }
                        var finalY = logoBubble.windowStartY + upDy
                        val edgeMargin = Math.ceil((25f * logoBubble.context.resources.displayMetrics.density).toDouble()).toInt()
                        if (finalY < 0) {
                            finalY = 0
                        } else if (finalY + edgeMargin + logoBubble.logoView!!.height > logoBubble.screenSize.y) {
                            finalY = logoBubble.screenSize.y - (logoBubble.logoView!!.height + edgeMargin)
                        }
                        params.y = finalY
                    }
                }
                return false
            }
        }
    }
}
