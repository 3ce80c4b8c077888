/*
 * Handles dragging, tapping and drag-to-remove for three kinds of floating overlay windows, picked
 * by touchMode: 0 for CameraBubble, 1 for FloatingWindow2 and 2 for RecordingControls. Each
 * gesture runs in a fixed order. ACTION_DOWN records the raw finger point, the window origin and
 * removeImg's size, and schedules longPressTask. ACTION_MOVE moves the window by the finger's
 * travel or, while removeVisible is true, pins it onto an enlarged remove target near the bottom
 * centre. ACTION_UP hides the remove view, cancels longPressTask, acts on overRemove, then treats
 * the gesture as a tap or a drag that clamps y and snaps to an edge; the owner object holds the
 * shared start coordinates, screen size and WindowManager.
 */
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
 * The private constructor is reached only through the three secondary constructors, so touchMode
 * is always 0, 1 or 2 and owner always matches the cast used for that mode in onTouch; kind is
 * used only to build longPressTask.
 */
class ChatHeadTouchListener private constructor(val touchMode: Int, val owner: Any, kind: Int) :
    View.OnTouchListener {
    constructor(owner: CameraBubble) : this(0, owner, 1)
    constructor(owner: RecordingControls) : this(2, owner, 4)
    constructor(owner: FloatingWindow2) : this(1, owner, 2)

    /**
     * The no-argument Handler binds to the looper of the thread that builds this listener, so
     * longPressTask runs on that thread, and ACTION_UP must remove it through this same instance.
     */
    val handler: Handler = Handler()
    /**
     * Posted 600 ms after every ACTION_DOWN and removed on every ACTION_UP, so it runs only when a
     * press is held at least 600 ms; for example, a press at time 1000 schedules it for 1600
     * unless the release comes first.
     */
    val longPressTask: OverlayRunnable = OverlayRunnable(this, owner, kind)
    /**
     * Wall-clock time of the latest ACTION_DOWN; ACTION_UP subtracts it from the current time and
     * needs the result under 700 ms to count the gesture as a tap.
     */
    var downTime: Long = 0
    /**
     * ACTION_MOVE checks the remove zone only while this is true, and every ACTION_UP sets it back
     * to false, so it has to become true again within each new gesture for the zone to apply.
     */
    var removeVisible = false
    /**
     * This is true while the finger is inside the remove zone. On ACTION_UP a true value closes
     * the head and is reset.
     */
    var overRemove = false
    /**
     * removeImg's width and height as read on ACTION_DOWN, before any MOVE can enlarge it. The
     * remove zone and the enlarged target are 1.5 times these values, and leaving the zone or
     * releasing restores removeImg to them.
     */
    var startWidth = 0
    var startHeight = 0

    /**
     * Every path returns true, including events ignored in mode 0, so this listener consumes every
     * touch it gets.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Each mode reads its own owner type, window view and start fields; the else branch serves
        // mode 2.
        when (touchMode) {
            0 -> {
                // In mode 0 the moved window is chatHeadView, with the finger start kept in
                // drawing.lastX/lastY and the window start in drawing.startX/startY.
                val drawing = this.owner as CameraBubble
                val layoutParams =
                    drawing.chatHeadView.layoutParams as WindowManager.LayoutParams
                // Raw coordinates are screen-relative, so they stay valid while the window under
                // the finger moves.
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // While RecordingService.isRunning is false, every event is swallowed here before
                // any state changes, so the head neither moves nor schedules longPressTask.
                if (!RecordingService.isRunning) {
                    return true
                }
                // Only DOWN, UP and MOVE are handled; any other action, ACTION_CANCEL included,
                // changes no state.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // DOWN snapshots everything later events measure from; a MOVE or UP with
                        // no preceding DOWN would use values left from an earlier gesture.
                        downTime = System.currentTimeMillis()
                        handler.postDelayed(longPressTask, 600)
                        startWidth = drawing.removeImg.layoutParams.width
                        startHeight = drawing.removeImg.layoutParams.height
                        drawing.lastX = x
                        drawing.lastY = y
                        // layoutParams.x and y are the window's current origin, so later travel is
                        // added to where the head was, not to where the finger touched.
                        drawing.startX = layoutParams.x
                        drawing.startY = layoutParams.y
                    }

                    MotionEvent.ACTION_UP -> {
                        // Every release hides the remove view and restores removeImg to its
                        // down-time size before the code decides between close, tap and drag.
                        removeVisible = false
                        drawing.removeView.visibility = View.GONE
                        drawing.removeImg.layoutParams.height = startHeight
                        drawing.removeImg.layoutParams.width = startWidth
                        // Removing the callback here means a release before the 600 ms mark keeps
                        // longPressTask from ever running for this gesture.
                        handler.removeCallbacks(longPressTask)
                        // close() does not end the handler: the tap-or-drag check below still runs
                        // on the same release.
                        if (overRemove) {
                            overRemove = false
                            drawing.close()
                        }
                        // Both deltas measure total travel since ACTION_DOWN, not the step since
                        // the last MOVE.
                        val deltaX = x - drawing.lastX
                        val deltaY = y - drawing.lastY
                        // A tap needs under 5 px of travel on both axes and under 700 ms. For
                        // example, down at (200, 400) and up at (203, 397) after 250 ms is a tap,
                        // while 5 px of travel or a 700 ms press takes the drag branch.
                        if (abs(deltaX) < 5 && abs(deltaY) < 5 && System.currentTimeMillis() - downTime < 700) {
                            // A tap replaces the chat head with the drawing overlay
                            drawing.chatHeadView.visibility = View.GONE
                            // The layout is inflated without a parent because it becomes its own
                            // overlay window below, so no parent layout params apply. Every tap
                            // inflates and adds a fresh overlay and replaces drawing.rootLayout and
                            // drawing.binding.
                            val canvasView = drawing.inflater
                                .inflate(R.layout.bubble_drawing_view, null as ViewGroup?, false)
                            // Each lookup below throws NullPointerException carrying the resource
                            // name of the missing id, so a layout lacking any of these views fails
                            // on the first tap with that name in the message.
                            val opacityView =
                                canvasView.findViewById<CircleView>(R.id.circle_view_opacity)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            canvasView.resources.getResourceName(
                                                R.id.circle_view_opacity
                                            )
                                        )
                                    )
                            val widthView =
                                canvasView.findViewById<CircleView>(R.id.circle_view_width)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            canvasView.resources.getResourceName(
                                                R.id.circle_view_width
                                            )
                                        )
                                    )
                            val closeBtn = canvasView.findViewById<ImageView>(R.id.cross)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.cross
                                        )
                                    )
                                )
                            val colorPalette =
                                canvasView.findViewById<LinearLayout>(R.id.draw_color_palette)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            canvasView.resources.getResourceName(
                                                R.id.draw_color_palette
                                            )
                                        )
                                    )
                            val drawTools =
                                canvasView.findViewById<RelativeLayout>(R.id.draw_tools)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            canvasView.resources.getResourceName(
                                                R.id.draw_tools
                                            )
                                        )
                                    )
                            val drawView = canvasView.findViewById<DrawView>(R.id.draw_view)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.draw_view
                                        )
                                    )
                                )
                            // Each colour swatch is looked up on its own because each one gets its
                            // own click listener code further down.
                            val colorBlack = canvasView.findViewById<ImageView>(R.id.image_color_black)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_color_black
                                        )
                                    )
                                )
                            val colorBlue = canvasView.findViewById<ImageView>(R.id.image_color_blue)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_color_blue
                                        )
                                    )
                                )
                            val colorBrown = canvasView.findViewById<ImageView>(R.id.image_color_brown)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_color_brown
                                        )
                                    )
                                )
                            val colorGreen = canvasView.findViewById<ImageView>(R.id.image_color_green)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_color_green
                                        )
                                    )
                                )
                            val colorPink = canvasView.findViewById<ImageView>(R.id.image_color_pink)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_color_pink
                                        )
                                    )
                                )
                            val colorRed = canvasView.findViewById<ImageView>(R.id.image_color_red)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_color_red
                                        )
                                    )
                                )
                            val colorYellow =
                                canvasView.findViewById<ImageView>(R.id.image_color_yellow)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            canvasView.resources.getResourceName(
                                                R.id.image_color_yellow
                                            )
                                        )
                                    )
                            val drawColor = canvasView.findViewById<ImageView>(R.id.image_draw_color)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_draw_color
                                        )
                                    )
                                )
                            val drawOpacity =
                                canvasView.findViewById<ImageView>(R.id.image_draw_opacity)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            canvasView.resources.getResourceName(
                                                R.id.image_draw_opacity
                                            )
                                        )
                                    )
                            // The redo and undo buttons are later reached only through
                            // drawing.binding, so they must land in the matching binding slots.
                            val redoBtn = canvasView.findViewById<ImageView>(R.id.image_draw_redo)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_draw_redo
                                        )
                                    )
                                )
                            val undoBtn = canvasView.findViewById<ImageView>(R.id.image_draw_undo)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_draw_undo
                                        )
                                    )
                                )
                            val drawWidth = canvasView.findViewById<ImageView>(R.id.image_draw_width)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.image_draw_width
                                        )
                                    )
                                )
                            val menu = canvasView.findViewById<LinearLayout>(R.id.menu)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.menu
                                        )
                                    )
                                )
                            val seekbarOpacity =
                                canvasView.findViewById<SeekBar>(R.id.seekBar_opacity)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            canvasView.resources.getResourceName(
                                                R.id.seekBar_opacity
                                            )
                                        )
                                    )
                            val seekbarWidth = canvasView.findViewById<SeekBar>(R.id.seekBar_width)
                                ?: throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        canvasView.resources.getResourceName(
                                            R.id.seekBar_width
                                        )
                                    )
                                )
                            // The constructor arguments are positional, so their order must match
                            // DrawViewBinding's parameter order; a swap would wire listeners below
                            // to the wrong views without any error.
                            drawing.binding = DrawViewBinding(
                                canvasView as RelativeLayout,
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
                            // rootLayout is the same RelativeLayout passed first to the binding,
                            // and it is this view that addView attaches as the new overlay window.
                            drawing.rootLayout = canvasView as RelativeLayout
                            // closeBtn is wired from the local with code 0 before the window is
                            // added; the other controls are wired through the binding after
                            // addView.
                            closeBtn.setOnClickListener(ChatHeadClickListener(drawing, 0))
                            // From API 26, TYPE_APPLICATION_OVERLAY is the window type the
                            // platform allows for app overlays, so the version check picks it
                            // there. FLAG_NOT_FOCUSABLE keeps key input with other windows,
                            // FLAG_LAYOUT_NO_LIMITS allows the window to extend past the screen,
                            // and FLAG_WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE for touches
                            // beyond it.
                            val canvasParams: WindowManager.LayoutParams = android.os.Build.VERSION.SDK_INT.let {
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
                                    // Below API 26 the same window is added with TYPE_PHONE, which
                                    // is deprecated on newer releases.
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
                            // The overlay covers the full screen and is translucent.
                            drawing.windowManager.addView(drawing.rootLayout, canvasParams)
                            // The opacity circle starts at radius 50 before any seek bar change
                            // reaches it.
                            drawing.binding.circleViewOpacity.setCircleRadius(50.0f)
                            // Each button gets a distinct ChatHeadClickListener code, 1 to 12
                            // here, with 0 used for closeBtn above; changing a number changes
                            // which code that view passes.
                            drawing.binding.imageDrawWidth.setOnClickListener(ChatHeadClickListener(drawing, 1))
                            drawing.binding.imageDrawOpacity.setOnClickListener(ChatHeadClickListener(drawing, 2))
                            drawing.binding.imageDrawColor.setOnClickListener(ChatHeadClickListener(drawing, 3))
                            drawing.binding.imageDrawUndo.setOnClickListener(ChatHeadClickListener(drawing, 4))
                            drawing.binding.imageDrawRedo.setOnClickListener(ChatHeadClickListener(drawing, 5))
                            drawing.binding.imageColorBlack.setOnClickListener(ChatHeadClickListener(drawing, 6))
                            drawing.binding.imageColorRed.setOnClickListener(ChatHeadClickListener(drawing, 7))
                            drawing.binding.imageColorYellow.setOnClickListener(ChatHeadClickListener(drawing, 8))
                            drawing.binding.imageColorGreen.setOnClickListener(ChatHeadClickListener(drawing, 9))
                            drawing.binding.imageColorBlue.setOnClickListener(ChatHeadClickListener(drawing, 10))
                            drawing.binding.imageColorPink.setOnClickListener(ChatHeadClickListener(drawing, 11))
                            drawing.binding.imageColorBrown.setOnClickListener(ChatHeadClickListener(drawing, 12))
                            // The seek bars use their own numbering in ChatHeadSeekListener: 0 for
                            // the opacity bar and 1 for the width bar.
                            drawing.binding.seekBarOpacity.setOnSeekBarChangeListener(
                                ChatHeadSeekListener(
                                    drawing,
                                    0
                                )
                            )
                            drawing.binding.seekBarWidth.setOnSeekBarChangeListener(
                                ChatHeadSeekListener(
                                    drawing,
                                    1
                                )
                            )
                        } else {
                            // The release y is clamped so the head stays between the top and a
                            // strip iconSize tall above the bottom. With screen height 2000, head
                            // height 120 and iconSize 60, newY -30 gives 0, newY 1900 gives 1820
                            // because 1900 + 180 > 2000, and newY 900 stays 900.
                            val newY = drawing.startY + (y - drawing.lastY)
                            val iconSize = drawing.getIconSizePx()
                            layoutParams.y = when {
                                newY < 0 -> 0
                                newY + drawing.chatHeadView.height + iconSize > drawing.screenSize.y ->
                                    drawing.screenSize.y - (drawing.chatHeadView.height + iconSize)

                                else -> newY
                            }
                            overRemove = false
                            // Snap the chat head to the nearer screen edge
                            val screenCenter = drawing.screenSize.x / 2
                            // The finger's raw x, not the head's position, decides the side; on a
                            // 1080 px wide screen a release at x 540 snaps left and at 541 snaps
                            // right.
                            val isLeft = x <= screenCenter
                            if (isLeft) {
                                // leftParams is read from chatHeadView.layoutParams, the same
                                // object fetched at the top of onTouch, so the clamped y set above
                                // goes to the window together with x = 0.
                                val leftParams =
                                    drawing.chatHeadView.layoutParams as WindowManager.LayoutParams
                                leftParams.x = 0
                                // updateViewLayout throws when the view is not attached to the
                                // window manager; the exception is caught and dropped, and the
                                // head stays where it was.
                                try {
                                    drawing.windowManager.updateViewLayout(
                                        drawing.chatHeadView,
                                        leftParams
                                    )
                                } catch (e: Exception) {
                                }
                            } else {
                                // A right snap puts the head flush with the right edge: with
                                // screen width 1080 and head width 120, x becomes 960.
                                val rightParams =
                                    drawing.chatHeadView.layoutParams as WindowManager.LayoutParams
                                rightParams.x = drawing.screenSize.x - drawing.chatHeadView.width
                                try {
                                    drawing.windowManager.updateViewLayout(
                                        drawing.chatHeadView,
                                        rightParams
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Because travel is measured from the DOWN point, each MOVE sets an
                        // absolute position rather than adding to the last one, so a dropped MOVE
                        // event loses nothing.
                        val deltaX = x - drawing.lastX
                        val deltaY = y - drawing.lastY
                        val newX = drawing.startX + deltaX
                        val newY = drawing.startY + deltaY
                        if (removeVisible) {
                            // Near the bottom centre the chat head sticks to the enlarged remove target
                            val centerX = drawing.screenSize.x / 2
                            // The zone is 1.5 times removeImg's down-time size. With a 1080 x 2000
                            // screen and removeImg at 100 x 100, zoomW is 150, so the zone spans x
                            // 390 to 690 and y from 1850 to the bottom, both ends inclusive.
                            val zoomW = (startWidth * 1.5).toInt()
                            val inRange =
                                x in (centerX - zoomW)..(centerX + zoomW) &&
                                        y >= drawing.screenSize.y - (startHeight * 1.5).toInt()
                            if (inRange) {
                                overRemove = true
                                // With the same numbers and iconSize 60, the enlarged target sits
                                // at removeX = (1080 - 150) / 2 = 465 and removeY = 2000 - (150 +
                                // 60) = 1790.
                                val removeX = ((drawing.screenSize.x - startHeight * 1.5) / 2).toInt()
                                val removeY =
                                    (drawing.screenSize.y - (startWidth * 1.5 + drawing.getIconSizePx())).toInt()
                                // The resize runs only while removeImg still has its down-time
                                // height, so it happens once per entry into the zone; later MOVEs
                                // inside the zone skip both the resize and the removeView update.
                                if (drawing.removeImg.layoutParams.height == startHeight) {
                                    drawing.removeImg.layoutParams.height = (startHeight * 1.5).toInt()
                                    drawing.removeImg.layoutParams.width = (startWidth * 1.5).toInt()
                                    val removeParams =
                                        drawing.removeView.layoutParams as WindowManager.LayoutParams
                                    removeParams.x = removeX
                                    removeParams.y = removeY
                                    drawing.windowManager.updateViewLayout(
                                        drawing.removeView,
                                        removeParams
                                    )
                                }
                                // The head is centred over removeView by half the size difference:
                                // removeView 150 wide and a head 120 wide give x = 465 + 15 = 480.
                                // The width and height read here are the last laid-out sizes,
                                // which may not yet show the enlargement requested above.
                                layoutParams.x =
                                    removeX + abs(drawing.removeView.width - drawing.chatHeadView.width) / 2
                                layoutParams.y =
                                    removeY + abs(drawing.removeView.height - drawing.chatHeadView.height) / 2
                                drawing.windowManager.updateViewLayout(
                                    drawing.chatHeadView,
                                    layoutParams
                                )
                                // Returning here skips the finger-following update at the end of
                                // this branch, so the head stays pinned to the target while the
                                // finger remains in the zone.
                                return true
                            } else {
                                // Outside the zone, every MOVE clears overRemove, restores
                                // removeImg's down-time size and recentres removeView, whether or
                                // not it was enlarged.
                                overRemove = false
                                drawing.removeImg.layoutParams.height = startHeight
                                drawing.removeImg.layoutParams.width = startWidth
                                val removeParams =
                                    drawing.removeView.layoutParams as WindowManager.LayoutParams
                                val removeX =
                                    (drawing.screenSize.x - drawing.removeView.width) / 2
                                // removeView is centred horizontally with its bottom edge iconSize
                                // above the screen bottom: width 1080, removeView 100 wide and 100
                                // high, and iconSize 60 give (490, 1840).
                                val removeY =
                                    drawing.screenSize.y - (drawing.removeView.height + drawing.getIconSizePx())
                                removeParams.x = removeX
                                removeParams.y = removeY
                                try {
                                    drawing.windowManager.updateViewLayout(
                                        drawing.removeView,
                                        removeParams
                                    )
                                } catch (e: Exception) {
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
                        layoutParams.y = newY
                        try {
                            drawing.windowManager.updateViewLayout(
                                drawing.chatHeadView,
                                layoutParams
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            1 -> {
                // Mode 1 repeats mode 0's DOWN and MOVE handling on FloatingWindow2. Here
                // updateViewLayout calls have no catch, so an exception from them propagates out
                // of onTouch.
                val bubble = this.owner as FloatingWindow2
                val layoutParams =
                    bubble.chatHeadView.layoutParams as WindowManager.LayoutParams
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        // The same 600 ms long-press and 700 ms tap timings apply as in mode 0.
                        handler.postDelayed(longPressTask, 600)
                        startWidth = bubble.removeImg.layoutParams.width
                        startHeight = bubble.removeImg.layoutParams.height
                        bubble.lastX = x
                        bubble.lastY = y
                        bubble.startX = layoutParams.x
                        bubble.startY = layoutParams.y
                    }

                    MotionEvent.ACTION_UP -> {
                        removeVisible = false
                        bubble.removeView.visibility = View.GONE
                        bubble.removeImg.layoutParams.height = startHeight
                        bubble.removeImg.layoutParams.width = startWidth
                        handler.removeCallbacks(longPressTask)
                        // A drop on the remove target stops RecordingService through stopClick,
                        // which must be a RecordingService instance or the cast throws
                        // ClassCastException. The explicit Intent names the service class and uses
                        // stopClick as its Context.
                        if (overRemove) {
                            overRemove = false
                            val stop = bubble.stopClick as RecordingService
                            stop.stopService(
                                Intent(
                                    stop,
                                    RecordingService::class.java
                                )
                            )
                        }
                        // In this mode tap and drag are not exclusive: a tap calls performClick
                        // and then still gets the y clamp and snapToEdge below.
                        if (abs(x - bubble.lastX) < 5 && abs(y - bubble.lastY) < 5 &&
                            System.currentTimeMillis() - downTime < 700
                        ) {
                            // performClick runs v's own OnClickListener, if one is set, and sends
                            // the click to accessibility services, which a raw touch listener
                            // would otherwise bypass.
                            v.performClick()
                        }
                        // This is the same clamp as mode 0: a negative newY gives 0, and a bottom
                        // edge plus iconSize beyond screenSize.y is pulled back to fit.
                        val newY = bubble.startY + (y - bubble.lastY)
                        val iconSize = bubble.getIconSizePx()
                        layoutParams.y = when {
                            newY < 0 -> 0
                            newY + bubble.chatHeadView.height + iconSize > bubble.screenSize.y ->
                                bubble.screenSize.y - (bubble.chatHeadView.height + iconSize)

                            else -> newY
                        }
                        overRemove = false
                        // The clamped y is only stored in layoutParams here and no
                        // updateViewLayout follows in this handler, so whether it reaches the
                        // window depends on snapToEdge, which gets the raw finger x.
                        bubble.snapToEdge(x)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = x - bubble.lastX
                        val deltaY = y - bubble.lastY
                        // Window origin at DOWN plus total finger travel, the same absolute
                        // positioning as in mode 0.
                        val newX = bubble.startX + deltaX
                        val newY = bubble.startY + deltaY
                        if (removeVisible) {
                            val centerX = bubble.screenSize.x / 2
                            val zoomW = (startWidth * 1.5).toInt()
                            // The zone bounds come from startWidth and startHeight, not from
                            // removeImg's current size, so enlarging the target does not widen the
                            // zone.
                            val inRange =
                                x in (centerX - zoomW)..(centerX + zoomW) &&
                                        y >= bubble.screenSize.y - (startHeight * 1.5).toInt()
                            if (inRange) {
                                overRemove = true
                                val removeX = ((bubble.screenSize.x - startHeight * 1.5) / 2).toInt()
                                val removeY =
                                    (bubble.screenSize.y - (startWidth * 1.5 + bubble.getIconSizePx())).toInt()
                                // As in mode 0, this check keeps the enlargement to one resize per
                                // entry into the zone.
                                if (bubble.removeImg.layoutParams.height == startHeight) {
                                    bubble.removeImg.layoutParams.height = (startHeight * 1.5).toInt()
                                    bubble.removeImg.layoutParams.width = (startWidth * 1.5).toInt()
                                    val removeParams =
                                        bubble.removeView.layoutParams as WindowManager.LayoutParams
                                    removeParams.x = removeX
                                    removeParams.y = removeY
                                    bubble.windowManager.updateViewLayout(bubble.removeView, removeParams)
                                }
                                layoutParams.x =
                                    removeX + abs(bubble.removeView.width - bubble.chatHeadView.width) / 2
                                layoutParams.y =
                                    removeY + abs(bubble.removeView.height - bubble.chatHeadView.height) / 2
                                bubble.windowManager.updateViewLayout(bubble.chatHeadView, layoutParams)
                                // The early return keeps the FloatingWindow2 head pinned to the
                                // target instead of following the finger.
                                return true
                            } else {
                                // Leaving the zone clears overRemove at once, so a release after
                                // dragging back out does not stop the service.
                                overRemove = false
                                bubble.removeImg.layoutParams.height = startHeight
                                bubble.removeImg.layoutParams.width = startWidth
                                val removeParams =
                                    bubble.removeView.layoutParams as WindowManager.LayoutParams
                                val removeX = (bubble.screenSize.x - bubble.removeView.width) / 2
                                val removeY =
                                    bubble.screenSize.y - (bubble.removeView.height + bubble.getIconSizePx())
                                removeParams.x = removeX
                                removeParams.y = removeY
                                bubble.windowManager.updateViewLayout(bubble.removeView, removeParams)
                            }
                        }
                        layoutParams.x = newX
                        layoutParams.y = newY
                        bubble.windowManager.updateViewLayout(bubble.chatHeadView, layoutParams)
                    }
                }
            }

            else -> {
                // Mode 2 moves RecordingControls.controlLayout and keeps the finger start in
                // touchStartX/touchStartY and the window start in windowStartX/windowStartY.
                val screenshot = this.owner as RecordingControls
                // If controlLayout is null, the cast of null to the non-null LayoutParams type
                // throws, so touches must arrive only after controlLayout is set; the later !!
                // uses rest on the same precondition.
                val layoutParams =
                    screenshot.controlLayout?.layoutParams as WindowManager.LayoutParams
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        handler.postDelayed(longPressTask, 600)
                        // removeImg's normal size is captured here for the zone and the restores,
                        // as in the other modes.
                        startWidth = screenshot.removeImg.layoutParams.width
                        startHeight = screenshot.removeImg.layoutParams.height
                        screenshot.touchStartX = x
                        screenshot.touchStartY = y
                        screenshot.windowStartX = layoutParams.x
                        screenshot.windowStartY = layoutParams.y
                    }

                    MotionEvent.ACTION_UP -> {
                        removeVisible = false
                        screenshot.removeView.visibility = View.GONE
                        screenshot.removeImg.layoutParams.height = startHeight
                        screenshot.removeImg.layoutParams.width = startWidth
                        handler.removeCallbacks(longPressTask)
                        if (overRemove) {
                            overRemove = false
                            // As in mode 0, close() is followed on the same release by the
                            // tap-or-drag check below.
                            screenshot.close()
                        }
                        // This uses the same tap rule: under 5 px on both axes from
                        // touchStartX/touchStartY and under 700 ms.
                        if (abs(x - screenshot.touchStartX) < 5 && abs(y - screenshot.touchStartY) < 5 &&
                            System.currentTimeMillis() - downTime < 700
                        ) {
                            // A tap hides the bubble's chat head, when one exists, and this head.
                            // ControlsRunnable then runs 50 ms later on the main looper, after
                            // this event has returned.
                            val chatBubble = screenshot.service.chatHeadBubble
                            // chatHeadBubble is nullable; when it is absent, only controlLayout is
                            // hidden.
                            if (chatBubble != null) {
                                chatBubble.chatHeadView.visibility = View.GONE
                            }
                            screenshot.controlLayout?.visibility = View.GONE
                            // A new Handler is built for each tap instead of reusing the
                            // listener's handler, so removeCallbacks on longPressTask's handler
                            // cannot cancel this ControlsRunnable.
                            Handler(Looper.getMainLooper()).postDelayed(ControlsRunnable(screenshot, 0), 50)
                        } else {
                            // The sum evaluates left to right: windowStartY 700, a down at y 800
                            // and an up at y 950 give newY 850 before clamping.
                            val newY = screenshot.windowStartY + y - screenshot.touchStartY
                            val iconSize = screenshot.getIconSizePx()
                            layoutParams.y = when {
                                newY < 0 -> 0
                                // The bottom clamp uses controlLayout's height; with screen height
                                // 2000, a height of 300 and iconSize 60, newY 1700 becomes 1640.
                                newY + screenshot.controlLayout!!.height + iconSize > screenshot.screenSize.y ->
                                    screenshot.screenSize.y - (screenshot.controlLayout!!.height + iconSize)

                                else -> newY
                            }
                            overRemove = false
                            // As in mode 1, the clamped y is only written to layoutParams here,
                            // and snapToEdge receives the raw finger x.
                            screenshot.snapToEdge(x)
                        }
                    }

                    // This is the same drag handling as in mode 0, applied to controlLayout, with
                    // finger travel measured from touchStartX/touchStartY.
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = x - screenshot.touchStartX
                        val deltaY = y - screenshot.touchStartY
                        // The new origin is windowStartX/Y plus total travel; nothing is clamped
                        // until release.
                        val newX = screenshot.windowStartX + deltaX
                        val newY = screenshot.windowStartY + deltaY
                        if (removeVisible) {
                            val centerX = screenshot.screenSize.x / 2
                            val zoomW = (startWidth * 1.5).toInt()
                            // The zone arithmetic matches mode 0: 1.5 times removeImg's down-time
                            // size, around the horizontal centre and up from the bottom edge.
                            val inRange =
                                x in (centerX - zoomW)..(centerX + zoomW) &&
                                        y >= screenshot.screenSize.y - (startHeight * 1.5).toInt()
                            if (inRange) {
                                overRemove = true
                                // With a 1080 x 2000 screen, removeImg 100 x 100 and iconSize 60,
                                // the target origin is (465, 1790).
                                val removeX = ((screenshot.screenSize.x - startHeight * 1.5) / 2).toInt()
                                val removeY =
                                    (screenshot.screenSize.y - (startWidth * 1.5 + screenshot.getIconSizePx())).toInt()
                                // A once-per-entry resize; later MOVEs inside the zone only re-pin
                                // controlLayout.
                                if (screenshot.removeImg.layoutParams.height == startHeight) {
                                    screenshot.removeImg.layoutParams.height = (startHeight * 1.5).toInt()
                                    screenshot.removeImg.layoutParams.width = (startWidth * 1.5).toInt()
                                    val removeParams =
                                        screenshot.removeView.layoutParams as WindowManager.LayoutParams
                                    removeParams.x = removeX
                                    removeParams.y = removeY
                                    try {
                                        screenshot.windowManager.updateViewLayout(
                                            screenshot.removeView,
                                            removeParams
                                        )
                                    } catch (e: Exception) {
                                    }
                                }
                                // This centres controlLayout over removeView by half their width
                                // and height differences, using controlLayout's current laid-out
                                // size.
                                layoutParams.x =
                                    removeX + abs(screenshot.removeView.width - screenshot.controlLayout!!.width) / 2
                                layoutParams.y =
                                    removeY + abs(screenshot.removeView.height - screenshot.controlLayout!!.height) / 2
                                try {
                                    screenshot.windowManager.updateViewLayout(
                                        screenshot.controlLayout,
                                        layoutParams
                                    )
                                } catch (e: Exception) {
                                }
                                // Pinned to the target, this MOVE skips the finger-following
                                // update below.
                                return true
                            } else {
                                // Outside the zone, overRemove clears so a release here does not
                                // call close(), and removeView returns to its normal centred spot.
                                overRemove = false
                                screenshot.removeImg.layoutParams.height = startHeight
                                screenshot.removeImg.layoutParams.width = startWidth
                                val removeParams =
                                    screenshot.removeView.layoutParams as WindowManager.LayoutParams
                                val removeX =
                                    (screenshot.screenSize.x - screenshot.removeView.width) / 2
                                val removeY =
                                    screenshot.screenSize.y - (screenshot.removeView.height + screenshot.getIconSizePx())
                                removeParams.x = removeX
                                removeParams.y = removeY
                                try {
                                    screenshot.windowManager.updateViewLayout(screenshot.removeView, removeParams)
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // Outside the remove zone, controlLayout follows the finger without
                        // clamping; failed updates are caught and dropped, as in mode 0.
                        layoutParams.x = newX
                        layoutParams.y = newY
                        try {
                            screenshot.windowManager.updateViewLayout(screenshot.controlLayout, layoutParams)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        return true
    }
}
