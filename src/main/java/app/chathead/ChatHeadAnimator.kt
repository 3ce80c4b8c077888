/*
 * Runs one of two chat-head actions on a bubble, chosen by mode: it dims the head while recording,
 * or it toggles the bubble's arc menu. Opening first spreads the menu items along an arc around
 * the main action view's centre and stores each item's top-left end point. For a system overlay it
 * then attaches the overlay container through the window manager. Finally it either animates each
 * item out from the centre with the animation handler, or places each item directly at its end
 * point. Those end points must be written before either path reads them, and isOpen becomes true
 * only when the run reaches its last step.
 */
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
 * A mode of 0 only dims the head, and any other value toggles the menu. The runnable holds no
 * state of its own, so the same instance can be posted more than once.
 */
class ChatHeadAnimator(private val bubble: FloatingWindow2, private val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Fade the chat head while recording
                if (bubble.recordState.isBusyRecording()) {
                    // The alpha is not restored here, so a head that was dimmed stays at half
                    // opacity until other code changes it.
                    bubble.chatHeadView.alpha = 0.5f
                }
            }
            else -> {
                // Toggle the menu: close it when open, otherwise lay out and open it
                val menu = bubble.menu!!

                // Closing is left entirely to the menu. Nothing below runs on that path, and
                // isOpen is not touched here.
                if (menu.isOpen) {
                    menu.close(true)
                } else {
                    val container = menu.overlayContainer
                    val centerPos = menu.getActionViewCenter()
                    val radius = menu.radius

                    // This is the square that bounds a circle of the menu radius around the
                    // centre. With a centre of (300, 500) and a radius of 100 it spans 200..400 by
                    // 400..600, and addArc traces its arc on that circle.
                    val arcRect = RectF(
                        centerPos.x.toFloat() - radius,
                        centerPos.y.toFloat() - radius,
                        centerPos.x.toFloat() + radius,
                        centerPos.y.toFloat() + radius
                    )

                    val arcPath = Path()
                    val startAngle = menu.startAngle
                    val endAngle = menu.endAngle
                    // The arc's sweep: with this flag, endAngle is the sweep itself rather than an
                    // end angle.
                    val delta = if (menu.useEndAsSweep) endAngle else endAngle - startAngle
                    arcPath.addArc(arcRect, startAngle.toFloat(), delta.toFloat())

                    val pathMeasure = PathMeasure(arcPath, false)
                    // On an open arc, dividing by size - 1 puts the first and last items on the
                    // arc's two ends. For example, 3 items give distances 0, L/2 and L. On a full
                    // circle the ends meet, so the code divides by size instead: 4 items give 0,
                    // L/4, L/2 and 3L/4, and no two items overlap. A single item gives a count of
                    // 1 and sits at the arc's start.
                    val count = if (Math.abs(delta) < 360 && menu.items.size > 1) {
                        menu.items.size - 1
                    } else {
                        menu.items.size
                    }

                    // Calculate positions for each button along the arc
                    for (i in menu.items.indices) {
                        val distance = pathMeasure.length * i / count
                        val coords = FloatArray(2)
                        // Only the position is needed, so the tangent array is passed as null.
                        pathMeasure.getPosTan(distance, coords, null)

                        // End coordinates are the item's top-left, so half the size is subtracted
                        // from the arc point: a point at 200 with width 48 gives endX 176.
                        menu.items[i].endX = coords[0].toInt() - menu.items[i].width / 2
                        menu.items[i].endY = coords[1].toInt() - menu.items[i].height / 2
                    }

                    // Any IllegalArgumentException, SecurityException or BadTokenException from
                    // building or attaching the overlay window is swallowed. Opening continues
                    // with whatever layout the container already has.
                    try {
                        val params = if (menu.isSystemOverlay) {
                            menu.calculateOverlayParams()
                        } else {
                            null
                        }

                        // Params are only computed for a system overlay, so an in-app menu skips
                        // the window manager entirely.
                        if (params != null) {
                            container!!.layoutParams = params
                            // The container is added to the window manager only while it has no
                            // parent. After that the params set on the line above are its only
                            // change.
                            if (container.parent == null) {
                                menu.getWindowManager().addView(container, params)
                            }
                            val windowManager = menu.getWindowManager()
                            val mainView = menu.mainActionView!!
                            windowManager.updateViewLayout(mainView, mainView.layoutParams)
                        }
                    } catch (e: IllegalArgumentException) {
                        // do nothing
                    } catch (e: SecurityException) {
                        // do nothing
                    } catch (e: WindowManager.BadTokenException) {
                        // do nothing
                    }

                    // The container window's x and y are its screen offset. They are subtracted
                    // below to turn screen coordinates into margins inside the container.
                    val menuLayoutParams = if (menu.isSystemOverlay) {
                        container!!.layoutParams as WindowManager.LayoutParams
                    } else {
                        null
                    }

                    val animationHandler = menu.animationHandler
                    if (animationHandler != null) {
                        // A run that arrives while an animation is still going returns at once,
                        // leaving isOpen unchanged.
                        if (animationHandler.animating) return

                        for (index in menu.items.indices) {
                            // Finding an item view that already has a parent stops the whole run,
                            // before animating and before isOpen is set.
                            if (menu.items[index].view.parent != null) {
                                return
                            }
                            val layoutParams = FrameLayout.LayoutParams(
                                menu.items[index].width,
                                menu.items[index].height,
                                Gravity.TOP or Gravity.LEFT
                            )
                            // Each item starts centred on the main action centre. For example,
                            // with a centre x of 300, a container x of 100 and a width of 48, the
                            // left margin is 300 - 100 - 24 = 176.
                            if (menu.isSystemOverlay) {
                                layoutParams.setMargins(
                                    centerPos.x.minus(menuLayoutParams!!.x).minus(menu.items[index].width / 2),
                                    centerPos.y.minus(menuLayoutParams.y).minus(menu.items[index].height / 2),
                                    0,
                                    0
                                )
                            } else {
                                layoutParams.setMargins(
                                    centerPos.x - menu.items[index].width / 2,
                                    centerPos.y - menu.items[index].height / 2,
                                    0,
                                    0
                                )
                            }
                            menu.addViewToContainer(menu.items[index].view, layoutParams)
                        }

                        // The flag is set before any animator starts, so the check above turns
                        // away overlapping runs.
                        animationHandler.animating = true

                        var lastAnimator: Animator? = null
                        val animatedMenu = animationHandler.menu
                        if (animatedMenu != null) {
                            val buttons = animatedMenu.items
                            val total = buttons.size

                            for (i in buttons.indices) {
                                // Scale and alpha begin at zero so the animators below grow and
                                // fade each item in from nothing.
                                buttons[i].view.scaleX = 0.0f
                                buttons[i].view.scaleY = 0.0f
                                buttons[i].view.alpha = 0.0f

                                // The translation moves the item from its centred start to its end
                                // point: endX - (centre x - width/2). With a centre x of 300, a
                                // width of 48 and an endX of 176, the start left is 276 and
                                // translationX is -100. The same offset holds in overlay mode,
                                // because both positions are shifted by the container's origin.
                                val translateX = PropertyValuesHolder.ofFloat(
                                    View.TRANSLATION_X,
                                    (buttons[i].endX - centerPos.x + buttons[i].width / 2).toFloat()
                                )
                                val translateY = PropertyValuesHolder.ofFloat(
                                    View.TRANSLATION_Y,
                                    (buttons[i].endY - centerPos.y + buttons[i].height / 2).toFloat()
                                )
                                // 720 degrees is two full turns during the move out.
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
                                        animationHandler,
                                        buttons[i],
                                        AnimationDirection.OPENING
                                    )
                                )

                                // Delays shrink as i grows while every duration is the same 500
                                // ms, so item 0 starts last and finishes last. That makes its
                                // animator the one to watch for the end of the whole opening.
                                if (i == 0) {
                                    lastAnimator = animator
                                }

                                // For 3 buttons the delays are 60, 40 and 20 ms for i = 0, 1 and
                                // 2, so the items leave in reverse order.
                                animator.startDelay = ((total - i) * 20).toLong()
                                animator.start()
                            }
                        }

                        lastAnimator?.addListener(AnimatorEndListener(1, animationHandler))
                    } else {
                        // Without an animation handler, each item is placed directly at its end
                        // point, with no motion.
                        for (index in menu.items.indices) {
                            val layoutParams = FrameLayout.LayoutParams(
                                menu.items[index].width,
                                menu.items[index].height,
                                Gravity.TOP or Gravity.LEFT
                            )
                            if (menu.isSystemOverlay) {
                                // In overlay mode the stored end points are screen coordinates, so
                                // the container's origin is subtracted. For example, an endX of
                                // 176 in a container at x 100 gives a margin of 76.
                                layoutParams.setMargins(
                                    menu.items[index].endX - menuLayoutParams!!.x,
                                    menu.items[index].endY - menuLayoutParams.y,
                                    0,
                                    0
                                )
                                menu.items[index].view.layoutParams = layoutParams
                            } else {
                                layoutParams.setMargins(
                                    menu.items[index].endX,
                                    menu.items[index].endY,
                                    0,
                                    0
                                )
                                menu.items[index].view.layoutParams = layoutParams
                            }
                            menu.addViewToContainer(menu.items[index].view, layoutParams)
                        }
                    }

                    // This is reached only after either path finishes without an early return.
                    menu.isOpen = true
                }
            }
        }
    }
}
