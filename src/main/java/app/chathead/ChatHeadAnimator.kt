package app.chathead

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import app.listener.AnimatorEndListener
import app.view.AnimationDirection
import app.view.SubActionAnimatorListener

/**
 * Runs on a handler. Mode 0 only dims the chat head while recording; any other mode toggles the
 * bubble menu open or closed.
 */
class ChatHeadAnimator(private val floatingWindow: ChatHeadBubble, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Fade the chat head while recording
                if (floatingWindow.recordState.isBusyRecording()) {
                    floatingWindow.chatHeadView.alpha = 0.5f
                }
            }
            else -> {
                // Toggle the menu: close it when open, otherwise lay out and open it
                val bubble = floatingWindow.menu!!

                if (bubble.isOpen) {
                    bubble.close(true)
                } else {
                    val center = bubble.overlayContainer
                    val centerPos = bubble.getActionViewCenter()
                    val radius = bubble.radius

                    val arcRect = RectF(
                        centerPos.x.toFloat() - radius,
                        centerPos.y.toFloat() - radius,
                        centerPos.x.toFloat() + radius,
                        centerPos.y.toFloat() + radius
                    )

                    val arcPath = Path()
                    val startAngle = bubble.startAngle
                    val endAngle = bubble.endAngle
                    // With this flag, endAngle is passed to addArc as the sweep itself rather than
                    // as an end angle.
                    if (bubble.useEndAsSweep) {
                        arcPath.addArc(arcRect, startAngle.toFloat(), endAngle.toFloat())
                    } else {
                        arcPath.addArc(arcRect, startAngle.toFloat(), (endAngle - startAngle).toFloat())
                    }

                    val pathMeasure = PathMeasure(arcPath, false)
                    // The arc's real sweep: endAngle itself when it is passed as the sweep.
                    val delta = if (bubble.useEndAsSweep) endAngle else endAngle - startAngle
                    // On a partial arc, items sit at both ends, so there are size-1 gaps. On a
                    // full circle, the last item would land on the first, so there are size gaps.
                    // For example, 4 items on a 90° arc are spaced length/3 apart, but on a 360°
                    // arc they are spaced length/4 apart. With one item, count is 1 and the item
                    // sits at the arc start. With no items the loop never runs, so a zero count is
                    // never divided by.
                    val count = if (Math.abs(delta) < 360 && bubble.items.size > 1) {
                        bubble.items.size - 1
                    } else {
                        bubble.items.size
                    }

                    // Calculate positions for each button along the arc
                    for (i in bubble.items.indices) {
                        val distance = pathMeasure.length * i / count
                        val coords = FloatArray(2)
                        pathMeasure.getPosTan(distance, coords, null)

                        // startX and startY serve as the item's width and height, as the layout
                        // params below show. End coordinates are the item's top-left, so half the
                        // size is subtracted from the arc point: a point at 200 with width 48
                        // gives endX 176.
                        bubble.items[i].endX = coords[0].toInt() - bubble.items[i].startX / 2
                        bubble.items[i].endY = coords[1].toInt() - bubble.items[i].startY / 2
                    }

                    // Any of these window errors are dropped and opening carries on with the
                    // layout already computed.
                    try {
                        val params = if (bubble.isSystemOverlay) {
                            bubble.calculateOverlayParams()
                        } else {
                            null
                        }

                        if (params != null) {
                            center!!.layoutParams = params
                            // WindowManager refuses to add a view that is already attached, so the
                            // overlay is added only once.
                            if (center.parent == null) {
                                bubble.getWindowManager().addView(center, params)
                            }
                            val windowManager = bubble.getWindowManager()
                            val mainView = bubble.mainActionView!!
                            windowManager.updateViewLayout(mainView, mainView.layoutParams)
                        }
                    } catch (e: IllegalArgumentException) {
                        // do nothing
                    } catch (e: SecurityException) {
                        // do nothing
                    } catch (e: WindowManager.BadTokenException) {
                        // do nothing
                    }

                    // In overlay mode, margins must be relative to the overlay window. Its x and y
                    // are subtracted from screen positions to convert them.
                    val menuLayoutParams = if (bubble.isSystemOverlay) {
                        center!!.layoutParams as WindowManager.LayoutParams
                    } else {
                        null
                    }

                    val actionMenu = bubble.animationHandler
                    if (actionMenu != null) {
                        // While a previous animation runs, the call returns before isOpen is set,
                        // so the menu stays closed.
                        if (actionMenu.animating) return

                        for (index in bubble.items.indices) {
                            // An item that already has a parent ends the call here. Items attached
                            // earlier in this loop stay attached, and isOpen is not set.
                            if (bubble.items[index].view.parent != null) {
                                return
                            }
                            val layoutParams = FrameLayout.LayoutParams(
                                bubble.items[index].startX,
                                bubble.items[index].startY,
                                Gravity.TOP or Gravity.LEFT
                            )
                            if (bubble.isSystemOverlay) {
                                // Every item starts stacked at the arc centre, offset by half its
                                // size, before it animates out.
                                layoutParams.setMargins(
                                    centerPos.x.minus(menuLayoutParams!!.x).minus(bubble.items[index].startX / 2),
                                    centerPos.y.minus(menuLayoutParams.y).minus(bubble.items[index].startY / 2),
                                    0,
                                    0
                                )
                            } else {
                                layoutParams.setMargins(
                                    centerPos.x - bubble.items[index].startX / 2,
                                    centerPos.y - bubble.items[index].startY / 2,
                                    0,
                                    0
                                )
                            }
                            bubble.addViewToContainer(bubble.items[index].view, layoutParams)
                        }

                        actionMenu.animating = true

                        var lastAnimator: Animator? = null
                        val menu = actionMenu.menu
                        if (menu != null) {
                            val buttons = menu.items
                            val total = buttons.size

                            for (i in buttons.indices) {
                                buttons[i].view.scaleX = 0.0f
                                buttons[i].view.scaleY = 0.0f
                                buttons[i].view.alpha = 0.0f

                                // The translation runs from the start margin (centre minus half
                                // width) to endX. For example, with centre x 300, width 48 and
                                // endX 176, the translation is 176-300+24 = -100.
                                val translateX = PropertyValuesHolder.ofFloat(
                                    View.TRANSLATION_X,
                                    (buttons[i].endX - centerPos.x + buttons[i].startX / 2).toFloat()
                                )
                                val translateY = PropertyValuesHolder.ofFloat(
                                    View.TRANSLATION_Y,
                                    (buttons[i].endY - centerPos.y + buttons[i].startY / 2).toFloat()
                                )
                                // 720 degrees is two full turns on the way out.
                                val rotation = PropertyValuesHolder.ofFloat(View.ROTATION, 720.0f)
                                val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
                                val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f)
                                val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f)

                                val animator = ObjectAnimator.ofPropertyValuesHolder(
                                    buttons[i].view,
                                    translateX,
                                    translateY,
                                    rotation,
                                    scaleX,
                                    scaleY,
                                    alpha
                                )

                                animator.duration = 500
                                animator.interpolator = OvershootInterpolator(0.9f)
                                animator.addListener(
                                    SubActionAnimatorListener(
                                        actionMenu,
                                        buttons[i],
                                        AnimationDirection.OPENING
                                    )
                                )

                                // Item 0 gets the longest delay, (total-0)*20 ms, so it finishes
                                // last. With 5 buttons the delays are 100, 80, 60, 40 and 20 ms,
                                // and item 0 ends at 600 ms. The end listener goes on it for that
                                // reason.
                                if (i == 0) {
                                    lastAnimator = animator
                                }

                                animator.startDelay = ((total - i) * 20).toLong()
                                animator.start()
                            }
                        }

                        lastAnimator?.addListener(AnimatorEndListener(1, actionMenu))
                    } else {
                        // Without an animation handler, items are placed straight at their end
                        // positions.
                        for (index in bubble.items.indices) {
                            val layoutParams = FrameLayout.LayoutParams(
                                bubble.items[index].startX,
                                bubble.items[index].startY,
                                Gravity.TOP or Gravity.LEFT
                            )
                            if (bubble.isSystemOverlay) {
                                layoutParams.setMargins(
                                    bubble.items[index].endX - menuLayoutParams!!.x,
                                    bubble.items[index].endY - menuLayoutParams.y,
                                    0,
                                    0
                                )
                                bubble.items[index].view.layoutParams = layoutParams
                            } else {
                                layoutParams.setMargins(
                                    bubble.items[index].endX,
                                    bubble.items[index].endY,
                                    0,
                                    0
                                )
                                bubble.items[index].view.layoutParams = layoutParams
                            }
                            bubble.addViewToContainer(bubble.items[index].view, layoutParams)
                        }
                    }

                    // This is reached only when none of the early returns above fired.
                    bubble.isOpen = true
                }
            }
        }
    }
}
