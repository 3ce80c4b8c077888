package app.chathead

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import kotlin.math.abs

import app.bubble.DrawViewBinding
import com.se.drawview.widget.CircleView
import com.se.drawview.widget.DrawView
import com.se.screen.recoder.R
import com.se.screenrecording.services.RecordingService

/**
 * The public constructors pair each owner type with its touchMode and the kind handed to
 * OverlayRunnable: CameraBubble gets 0 and 1, FloatingWindow2 gets 1 and 2, and RecordingControls
 * gets 2 and 4. onTouch casts owner back by touchMode, so the two must always agree.
 */
class ChatHeadTouchListener private constructor(val touchMode: Int, val owner: Any, kind: Int) :
    View.OnTouchListener {
    constructor(owner: CameraBubble) : this(0, owner, 1)
    constructor(owner: RecordingControls) : this(2, owner, 4)
    constructor(owner: FloatingWindow2) : this(1, owner, 2)

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this listener
     * must be created on a thread that has one.
     */
    val handler: Handler = Handler()
    val longPressTask: OverlayRunnable = OverlayRunnable(this, owner, kind)
    var downTime: Long = 0
    /**
     * This is read during ACTION_MOVE and cleared on ACTION_UP. Nothing in this listener sets it
     * true.
     */
    var removeVisible = false
    /**
     * This is true while the finger is inside the remove zone. On ACTION_UP a true value stops
     * recording and is reset.
     */
    var overRemove = false
    /**
     * These hold removeImg's size as captured on ACTION_DOWN. The remove zone scales it by 1.5,
     * and every reset restores these values.
     */
    var startWidth = 0
    var startHeight = 0

    /**
     * One listener serves three overlay kinds, chosen by touchMode fixed at construction: 0 drags
     * a CameraBubble, 1 a FloatingWindow2, and anything else RecordingControls. Positions use raw
     * screen coordinates because view-relative ones would shift as the window moves under the
     * finger. Every event is consumed, so the view's own click handling never runs from here. Mode
     * 1 calls performClick itself for that reason.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (touchMode) {
            0 -> {
                val bubble = this.owner as CameraBubble
                val layoutParams =
                    bubble.chatHeadView.layoutParams as WindowManager.LayoutParams
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // While RecordingService is not running, every event is swallowed and nothing
                // moves. If the service stops between down and up, the up is swallowed as well and
                // the task posted on down is not removed here.
                if (!RecordingService.isRunning) {
                    return true
                }
                // This compares event.action exactly, so secondary-pointer actions and
                // ACTION_CANCEL fall through with no effect. Only ACTION_UP removes the long-press
                // task and hides the remove view.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        // The long-press task fires 600 ms after down unless ACTION_UP removes it
                        // first.
                        handler.postDelayed(longPressTask, 600)
                        startWidth = bubble.removeImg.layoutParams.width
                        startHeight = bubble.removeImg.layoutParams.height
                        bubble.lastX = x
                        bubble.lastY = y
                        bubble.startX = layoutParams.x
                        bubble.startY = layoutParams.y
                    }

                    MotionEvent.ACTION_UP -> {
                        // Every release hides the remove view and restores removeImg to its
                        // down-time size before the code decides between stop, tap and drag.
                        removeVisible = false
                        bubble.removeView.visibility = View.GONE
                        bubble.removeImg.layoutParams.height = startHeight
                        bubble.removeImg.layoutParams.width = startWidth
                        handler.removeCallbacks(longPressTask)
                        if (overRemove) {
                            overRemove = false
                            bubble.stopRecording()
                        }
                        val deltaX = x - bubble.lastX
                        val deltaY = y - bubble.lastY
                        // A tap is under 5 px of travel on both axes and under 700 ms since down.
                        // The long-press task is posted for 600 ms, so a still press released
                        // between 600 and 700 ms has already run that task and is still treated as
                        // a tap here.
                        if (abs(deltaX) < 5 && abs(deltaY) < 5 && System.currentTimeMillis() - downTime < 700) {
                            // A tap replaces the chat head with the drawing overlay
                            bubble.chatHeadView.visibility = View.GONE
                            // The layout is inflated without a parent because it becomes its own
                            // overlay window below, so no parent layout params apply. Every tap
                            // inflates and adds a fresh overlay and replaces bubble.rootLayout and
                            // bubble.binding.
                            val inflate = bubble.inflater
                                .inflate(R.layout.bubble_drawing_view, null as ViewGroup?, false)
                            // Each lookup throws with the resource name of the missing id, so a
                            // layout lacking any of these views fails here rather than later with
                            // a bare null.
                            val opacityView =
                                inflate.findViewById<CircleView>(R.id.circle_view_opacity)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(
                                                R.id.circle_view_opacity
                                            )
                                        )
                                    )
                            val widthView =
                                inflate.findViewById<CircleView>(R.id.circle_view_width)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(
                                                R.id.circle_view_width
                                            )
                                        )
                                    )
                            val closeBtn = inflate.findViewById<ImageView>(R.id.cross)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.cross
                                        )
                                    )
                                )
                            val colorPalette =
                                inflate.findViewById<LinearLayout>(R.id.draw_color_palette)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(
                                                R.id.draw_color_palette
                                            )
                                        )
                                    )
                            val drawTools =
                                inflate.findViewById<RelativeLayout>(R.id.draw_tools)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(
                                                R.id.draw_tools
                                            )
                                        )
                                    )
                            val drawView = inflate.findViewById<DrawView>(R.id.draw_view)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.draw_view
                                        )
                                    )
                                )
                            val colorBlack = inflate.findViewById<ImageView>(R.id.image_color_black)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_color_black
                                        )
                                    )
                                )
                            val colorBlue = inflate.findViewById<ImageView>(R.id.image_color_blue)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_color_blue
                                        )
                                    )
                                )
                            val colorBrown = inflate.findViewById<ImageView>(R.id.image_color_brown)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_color_brown
                                        )
                                    )
                                )
                            val colorGreen = inflate.findViewById<ImageView>(R.id.image_color_green)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_color_green
                                        )
                                    )
                                )
                            val colorPink = inflate.findViewById<ImageView>(R.id.image_color_pink)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_color_pink
                                        )
                                    )
                                )
                            val colorRed = inflate.findViewById<ImageView>(R.id.image_color_red)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_color_red
                                        )
                                    )
                                )
                            val colorYellow =
                                inflate.findViewById<ImageView>(R.id.image_color_yellow)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(
                                                R.id.image_color_yellow
                                            )
                                        )
                                    )
                            val drawColor = inflate.findViewById<ImageView>(R.id.image_draw_color)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_draw_color
                                        )
                                    )
                                )
                            val drawOpacity =
                                inflate.findViewById<ImageView>(R.id.image_draw_opacity)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(
                                                R.id.image_draw_opacity
                                            )
                                        )
                                    )
                            val redoBtn = inflate.findViewById<ImageView>(R.id.image_draw_redo)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_draw_redo
                                        )
                                    )
                                )
                            val undoBtn = inflate.findViewById<ImageView>(R.id.image_draw_undo)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_draw_undo
                                        )
                                    )
                                )
                            val drawWidth = inflate.findViewById<ImageView>(R.id.image_draw_width)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.image_draw_width
                                        )
                                    )
                                )
                            val menu = inflate.findViewById<LinearLayout>(R.id.menu)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.menu
                                        )
                                    )
                                )
                            val seekbarOpacity =
                                inflate.findViewById<SeekBar>(R.id.seekBar_opacity)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            inflate.resources.getResourceName(
                                                R.id.seekBar_opacity
                                            )
                                        )
                                    )
                            val seekbarWidth = inflate.findViewById<SeekBar>(R.id.seekBar_width)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        inflate.resources.getResourceName(
                                            R.id.seekBar_width
                                        )
                                    )
                                )
                            // The layout's root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            bubble.binding = DrawViewBinding(
                                inflate as RelativeLayout,
                                opacityView,
                                widthView,
                                closeBtn,
                                colorPalette,
                                drawTools,
                                drawView,
                                colorBlack,
                                colorBlue,
                                colorBrown,
                                colorGreen,
                                colorPink,
                                colorRed,
                                colorYellow,
                                drawColor,
                                drawOpacity,
                                redoBtn,
                                undoBtn,
                                drawWidth,
                                seekbarOpacity,
                                seekbarWidth
                            )
                            val rootView1 = inflate as RelativeLayout
                            bubble.rootLayout = rootView1
                            closeBtn.setOnClickListener(ChatHeadClickListener(bubble, 0))
                            // TYPE_APPLICATION_OVERLAY is required for overlay windows from API
                            // 26, and TYPE_PHONE is used only below that. The window is not
                            // focusable, so key input stays with the app underneath. It has no
                            // layout limits, so it may extend past the screen edges. Touches
                            // outside it arrive as ACTION_OUTSIDE.
                            val rootView: WindowManager.LayoutParams = android.os.Build.VERSION.SDK_INT.let {
                                if (it >= android.os.Build.VERSION_CODES.O) {
                                    WindowManager.LayoutParams(
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                                        PixelFormat.TRANSLUCENT
                                    )
                                } else {
                                    WindowManager.LayoutParams(
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.TYPE_PHONE,
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                                        PixelFormat.TRANSLUCENT
                                    )
                                }
                            }
                            // This throws if windowManager is null. The overlay covers the full
                            // screen and is translucent.
                            bubble.windowManager!!.addView(bubble.rootLayout, rootView)
                            bubble.binding.circleViewOpacity.setCircleRadius(50.0f)
                            // The integer picks the action in ChatHeadClickListener. 0 is the
                            // close button, and 1 to 5 are the width, opacity, colour, undo and
                            // redo buttons. 6 to 12 are the colours black, red, yellow, green,
                            // blue, pink and brown, in that order.
                            bubble.binding.imageDrawWidth.setOnClickListener(ChatHeadClickListener(bubble, 1))
                            bubble.binding.imageDrawOpacity.setOnClickListener(ChatHeadClickListener(bubble, 2))
                            bubble.binding.imageDrawColor.setOnClickListener(ChatHeadClickListener(bubble, 3))
                            bubble.binding.imageDrawUndo.setOnClickListener(ChatHeadClickListener(bubble, 4))
                            bubble.binding.imageDrawRedo.setOnClickListener(ChatHeadClickListener(bubble, 5))
                            bubble.binding.imageColorBlack.setOnClickListener(ChatHeadClickListener(bubble, 6))
                            bubble.binding.imageColorRed.setOnClickListener(ChatHeadClickListener(bubble, 7))
                            bubble.binding.imageColorYellow.setOnClickListener(ChatHeadClickListener(bubble, 8))
                            bubble.binding.imageColorGreen.setOnClickListener(ChatHeadClickListener(bubble, 9))
                            bubble.binding.imageColorBlue.setOnClickListener(ChatHeadClickListener(bubble, 10))
                            bubble.binding.imageColorPink.setOnClickListener(ChatHeadClickListener(bubble, 11))
                            bubble.binding.imageColorBrown.setOnClickListener(ChatHeadClickListener(bubble, 12))
                            // In ChatHeadSeekListener, 0 pairs with the opacity bar and 1 with the
                            // width bar.
                            bubble.binding.seekBarOpacity.setOnSeekBarChangeListener(
                                ChatHeadSeekListener(
                                    bubble,
                                    0
                                )
                            )
                            bubble.binding.seekBarWidth.setOnSeekBarChangeListener(
                                ChatHeadSeekListener(
                                    bubble,
                                    1
                                )
                            )
                        } else {
                            // The clamp keeps the chat head plus an icon-size margin on screen.
                            // For example, a screen height of 2000, a chat head 150 tall and a 100
                            // px icon give a range of 0..1750. A drop at 1900 becomes 1750 and one
                            // at -30 becomes 0. x is not clamped; the edge snap below sets it.
                            val newY = bubble.startY + (y - bubble.lastY)
                            val iconSize = bubble.getIconSizePx()
                            layoutParams.y = when {
                                newY < 0 -> 0
                                newY + bubble.chatHeadView.height + iconSize > bubble.screenSize.y ->
                                    bubble.screenSize.y - (bubble.chatHeadView.height + iconSize)

                                else -> newY
                            }
                            overRemove = false
                            // Snap the chat head to the nearer screen edge
                            val screenCenter = bubble.screenSize.x / 2
                            // For example, a screen width of 1080 gives a centre of 540. A release
                            // at x 540 snaps left to 0, while one at 541 snaps right to 1080 minus
                            // the chat head width, which is 930 for a 150 px head. These params
                            // are the same object as layoutParams above, so this update also
                            // applies the clamped y.
                            val isLeft = x <= screenCenter
                            if (isLeft) {
                                val leftParams =
                                    bubble.chatHeadView.layoutParams as WindowManager.LayoutParams
                                leftParams.x = 0
                                try {
                                    // updateViewLayout throws if the view is not attached to the
                                    // window manager, and that case is ignored here.
                                    bubble.windowManager!!.updateViewLayout(
                                        bubble.chatHeadView,
                                        leftParams
                                    )
                                } catch (e: Exception) {
                                }
                            } else {
                                val rightParams =
                                    bubble.chatHeadView.layoutParams as WindowManager.LayoutParams
                                rightParams.x = bubble.screenSize.x - bubble.chatHeadView.width
                                try {
                                    bubble.windowManager!!.updateViewLayout(
                                        bubble.chatHeadView,
                                        rightParams
                                    )
                                } catch (e2: Exception) {
                                }
                            }
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX2 = x - bubble.lastX
                        val deltaY2 = y - bubble.lastY
                        val newX = bubble.startX + deltaX2
                        val newY2 = bubble.startY + deltaY2
                        if (removeVisible) {
                            // Near the bottom centre the chat head sticks to the enlarged remove target
                            val centerX = bubble.screenSize.x / 2
                            val zoomW = (startWidth * 1.5).toInt()
                            // The remove zone lies within 1.5 × removeImg's width of the
                            // horizontal centre and within 1.5 × its height of the bottom. For
                            // example, a 1080×2000 screen with a 100×100 image gives x in 390..690
                            // and y ≥ 1850.
                            val inRange =
                                x in (centerX - zoomW)..(centerX + zoomW) &&
                                        y >= bubble.screenSize.y - (startHeight * 1.5).toInt()
                            if (inRange) {
                                overRemove = true
                                // With the same numbers and a 100 px icon, removeX = (1080 - 150)
                                // / 2 = 465 and removeY = 2000 - (150 + 100) = 1750.
                                val removeX = ((bubble.screenSize.x - startHeight * 1.5) / 2).toInt()
                                val removeY =
                                    (bubble.screenSize.y - (startWidth * 1.5 + bubble.getIconSizePx())).toInt()
                                // This holds only on the first move inside the zone, so the image
                                // is enlarged and the remove view repositioned once per entry, not
                                // on every event.
                                if (bubble.removeImg.layoutParams.height == startHeight) {
                                    bubble.removeImg.layoutParams.height = (startHeight * 1.5).toInt()
                                    bubble.removeImg.layoutParams.width = (startWidth * 1.5).toInt()
                                    val removeParams =
                                        bubble.removeView.layoutParams as WindowManager.LayoutParams
                                    removeParams.x = removeX
                                    removeParams.y = removeY
                                    bubble.windowManager!!.updateViewLayout(
                                        bubble.removeView,
                                        removeParams
                                    )
                                }
                                // The chat head is centred over the remove view using their
                                // measured sizes. removeView.width may not yet reflect the
                                // enlargement made in this same event until the next layout pass.
                                layoutParams.x =
                                    removeX + abs(bubble.removeView.width - bubble.chatHeadView.width) / 2
                                layoutParams.y =
                                    removeY + abs(bubble.removeView.height - bubble.chatHeadView.height) / 2
                                bubble.windowManager!!.updateViewLayout(
                                    bubble.chatHeadView,
                                    layoutParams
                                )
                                return true
                            } else {
                                // Outside the zone, the image returns to its down-time size and
                                // the remove view is re-centred above the bottom with an icon-size
                                // margin. For example, a 1080 px wide screen and a 100 px remove
                                // view give x = 490.
                                overRemove = false
                                bubble.removeImg.layoutParams.height = startHeight
                                bubble.removeImg.layoutParams.width = startWidth
                                val removeParams =
                                    bubble.removeView.layoutParams as WindowManager.LayoutParams
                                val removeX =
                                    (bubble.screenSize.x - bubble.removeView.width) / 2
                                val removeY =
                                    bubble.screenSize.y - (bubble.removeView.height + bubble.getIconSizePx())
                                removeParams.x = removeX
                                removeParams.y = removeY
                                try {
                                    bubble.windowManager!!.updateViewLayout(
                                        bubble.removeView,
                                        removeParams
                                    )
                                } catch (e3: Exception) {
                                }
                            }
                        }
                        // This runs on every move outside the remove zone, so each such event
                        // ends with the window at the finger-following position: the window
                        // origin at down plus the finger's travel. For example, a down at raw
                        // (300, 800) with the window at (0, 700), then a move to (360, 900), puts
                        // the window at (60, 800). Nothing is clamped while moving. The y clamp is
                        // applied only on ACTION_UP.
                        layoutParams.x = newX
                        layoutParams.y = newY2
                        try {
                            bubble.windowManager!!.updateViewLayout(
                                bubble.chatHeadView,
                                layoutParams
                            )
                        } catch (e4: Exception) {
                        }
                    }
                }
            }

            1 -> {
                val fw = this.owner as FloatingWindow2
                val layoutParams =
                    fw.chatHeadView.layoutParams as WindowManager.LayoutParams
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        handler.postDelayed(longPressTask, 600)
                        startWidth = fw.removeImg.layoutParams.width
                        startHeight = fw.removeImg.layoutParams.height
                        fw.lastX = x
                        fw.lastY = y
                        fw.startX = layoutParams.x
                        fw.startY = layoutParams.y
                    }

                    MotionEvent.ACTION_UP -> {
                        removeVisible = false
                        fw.removeView.visibility = View.GONE
                        fw.removeImg.layoutParams.height = startHeight
                        fw.removeImg.layoutParams.width = startWidth
                        handler.removeCallbacks(longPressTask)
                        if (overRemove) {
                            overRemove = false
                            // stopClick must be the RecordingService itself, or this cast throws
                            // ClassCastException. The service is stopped with an explicit intent
                            // to its own class.
                            val stop = fw.stopClick as RecordingService
                            stop.stopService(
                                Intent(
                                    stop,
                                    RecordingService::class.java
                                )
                            )
                        }
                        // Unlike mode 0, a tap here performs the view's click and then still runs
                        // the y clamp and edge snap below.
                        if (abs(x - fw.lastX) < 5 && abs(y - fw.lastY) < 5 &&
                            System.currentTimeMillis() - downTime < 700
                        ) {
                            // This is needed because onTouch consumes every event, so the view's
                            // OnClickListener would otherwise never run.
                            v.performClick()
                        }
                        // This is the same clamp as in mode 0. The listener issues no layout
                        // update after it, so the new y stays in the chat head's own params object
                        // until a later updateViewLayout applies it.
                        val newY = fw.startY + (y - fw.lastY)
                        val iconSize = fw.getIconSizePx()
                        layoutParams.y = when {
                            newY < 0 -> 0
                            newY + fw.chatHeadView.height + iconSize > fw.screenSize.y ->
                                fw.screenSize.y - (fw.chatHeadView.height + iconSize)

                            else -> newY
                        }
                        overRemove = false
                        fw.snapToEdge(x)
                    }

                    // This is the same drag and remove-zone handling as in mode 0. Here the
                    // updateViewLayout calls are not wrapped, so a detached view makes them throw
                    // out of onTouch.
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = x - fw.lastX
                        val deltaY = y - fw.lastY
                        val newX = fw.startX + deltaX
                        val newY2 = fw.startY + deltaY
                        if (removeVisible) {
                            val centerX = fw.screenSize.x / 2
                            val zoomW = (startWidth * 1.5).toInt()
                            val inRange =
                                x in (centerX - zoomW)..(centerX + zoomW) &&
                                        y >= fw.screenSize.y - (startHeight * 1.5).toInt()
                            if (inRange) {
                                overRemove = true
                                val removeX = ((fw.screenSize.x - startHeight * 1.5) / 2).toInt()
                                val removeY =
                                    (fw.screenSize.y - (startWidth * 1.5 + fw.getIconSizePx())).toInt()
                                if (fw.removeImg.layoutParams.height == startHeight) {
                                    fw.removeImg.layoutParams.height = (startHeight * 1.5).toInt()
                                    fw.removeImg.layoutParams.width = (startWidth * 1.5).toInt()
                                    val removeParams =
                                        fw.removeView.layoutParams as WindowManager.LayoutParams
                                    removeParams.x = removeX
                                    removeParams.y = removeY
                                    fw.windowManager.updateViewLayout(fw.removeView, removeParams)
                                }
                                layoutParams.x =
                                    removeX + abs(fw.removeView.width - fw.chatHeadView.width) / 2
                                layoutParams.y =
                                    removeY + abs(fw.removeView.height - fw.chatHeadView.height) / 2
                                fw.windowManager.updateViewLayout(fw.chatHeadView, layoutParams)
                                return true
                            } else {
                                overRemove = false
                                fw.removeImg.layoutParams.height = startHeight
                                fw.removeImg.layoutParams.width = startWidth
                                val removeParams =
                                    fw.removeView.layoutParams as WindowManager.LayoutParams
                                val removeX = (fw.screenSize.x - fw.removeView.width) / 2
                                val removeY =
                                    fw.screenSize.y - (fw.removeView.height + fw.getIconSizePx())
                                removeParams.x = removeX
                                removeParams.y = removeY
                                fw.windowManager.updateViewLayout(fw.removeView, removeParams)
                            }
                        }
                        layoutParams.x = newX
                        layoutParams.y = newY2
                        fw.windowManager.updateViewLayout(fw.chatHeadView, layoutParams)
                    }
                }
            }

            else -> {
                val rc = this.owner as RecordingControls
                // controlLayout must be non-null. A null value fails this cast and throws before
                // any event is handled.
                val layoutParams =
                    rc.controlLayout?.layoutParams as WindowManager.LayoutParams
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        handler.postDelayed(longPressTask, 600)
                        startWidth = rc.removeImg.layoutParams.width
                        startHeight = rc.removeImg.layoutParams.height
                        // In this mode startX/startY hold the finger's raw position and
                        // touchX/touchY the window origin, the reverse of the other two modes.
                        rc.startX = x
                        rc.startY = y
                        rc.touchX = layoutParams.x
                        rc.touchY = layoutParams.y
                    }

                    MotionEvent.ACTION_UP -> {
                        removeVisible = false
                        rc.removeView.visibility = View.GONE
                        rc.removeImg.layoutParams.height = startHeight
                        rc.removeImg.layoutParams.width = startWidth
                        handler.removeCallbacks(longPressTask)
                        if (overRemove) {
                            overRemove = false
                            rc.stopRecording()
                        }
                        if (abs(x - rc.startX) < 5 && abs(y - rc.startY) < 5 &&
                            System.currentTimeMillis() - downTime < 700
                        ) {
                            // A tap hides the camera chat head, when one exists, and the controls.
                            // ControlsRunnable then runs 50 ms later on the main looper, after
                            // this event has returned.
                            val chatBubble = rc.service.chatHeadBubble
                            if (chatBubble != null) {
                                chatBubble.chatHeadView.visibility = View.GONE
                            }
                            rc.controlLayout?.visibility = View.GONE
                            Handler(Looper.getMainLooper()).postDelayed(ControlsRunnable(rc, 0), 50)
                        } else {
                            // This is the same clamp as in mode 0, measured with controlLayout's
                            // height.
                            val newY = rc.touchY + y - rc.startY
                            val iconSize = rc.getIconSizePx()
                            layoutParams.y = when {
                                newY < 0 -> 0
                                newY + rc.controlLayout!!.height + iconSize > rc.screenSize.y ->
                                    rc.screenSize.y - (rc.controlLayout!!.height + iconSize)

                                else -> newY
                            }
                            overRemove = false
                            rc.snapToEdge(x)
                        }
                    }

                    // This is the same drag handling as in mode 0, applied to controlLayout, with
                    // finger travel measured from startX/startY.
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = x - rc.startX
                        val deltaY = y - rc.startY
                        val newX = rc.touchX + deltaX
                        val newY2 = rc.touchY + deltaY
                        if (removeVisible) {
                            val centerX = rc.screenSize.x / 2
                            val zoomW = (startWidth * 1.5).toInt()
                            val inRange =
                                x in (centerX - zoomW)..(centerX + zoomW) &&
                                        y >= rc.screenSize.y - (startHeight * 1.5).toInt()
                            if (inRange) {
                                overRemove = true
                                val removeX = ((rc.screenSize.x - startHeight * 1.5) / 2).toInt()
                                val removeY =
                                    (rc.screenSize.y - (startWidth * 1.5 + rc.getIconSizePx())).toInt()
                                if (rc.removeImg.layoutParams.height == startHeight) {
                                    rc.removeImg.layoutParams.height = (startHeight * 1.5).toInt()
                                    rc.removeImg.layoutParams.width = (startWidth * 1.5).toInt()
                                    val removeParams =
                                        rc.removeView.layoutParams as WindowManager.LayoutParams
                                    removeParams.x = removeX
                                    removeParams.y = removeY
                                    try {
                                        rc.windowManager.updateViewLayout(
                                            rc.removeView,
                                            removeParams
                                        )
                                    } catch (e: Exception) {
                                    }
                                }
                                layoutParams.x =
                                    removeX + abs(rc.removeView.width - rc.controlLayout!!.width) / 2
                                layoutParams.y =
                                    removeY + abs(rc.removeView.height - rc.controlLayout!!.height) / 2
                                try {
                                    rc.windowManager.updateViewLayout(
                                        rc.controlLayout,
                                        layoutParams
                                    )
                                } catch (e2: Exception) {
                                }
                                return true
                            } else {
                                overRemove = false
                                rc.removeImg.layoutParams.height = startHeight
                                rc.removeImg.layoutParams.width = startWidth
                                val removeParams =
                                    rc.removeView.layoutParams as WindowManager.LayoutParams
                                val removeX =
                                    (rc.screenSize.x - rc.removeView.width) / 2
                                val removeY =
                                    rc.screenSize.y - (rc.removeView.height + rc.getIconSizePx())
                                removeParams.x = removeX
                                removeParams.y = removeY
                                try {
                                    rc.windowManager.updateViewLayout(rc.removeView, removeParams)
                                } catch (e3: Exception) {
                                }
                            }
                        }
                        layoutParams.x = newX
                        layoutParams.y = newY2
                        try {
                            rc.windowManager.updateViewLayout(rc.controlLayout, layoutParams)
                        } catch (e4: Exception) {
                        }
                    }
                }
            }
        }

        return true
    }
}
