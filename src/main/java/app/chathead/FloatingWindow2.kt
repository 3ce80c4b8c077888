/*
 * Holds the views and state of a floating chat head and the window-manager operations that move
 * and restyle it. Most views are lateinit and must be assigned before snapToEdge, setBubbleVisible
 * or updateBubbleImage run. snapToEdge pins the head to the left or right screen edge and records
 * the side along with a pair of rotation angles. updateBubbleImage uses a preference to show
 * either the image card or the counter text. attachPlayPauseButton adds a sub-action to a given
 * menu.
 */
package app.chathead

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import menubuilder.SubActionButtonBuilder
import prefs.AppPreferences
import recorder.RecordState
import app.view.ActionMenu
import app.view.Bubble
import app.view.ChatHeadView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.se.screen.recoder.R

class FloatingWindow2(
    val context: Context,
    val windowManager: WindowManager,
    val inflater: LayoutInflater,
    val stopClick: StopClickCallback,
    val recordState: RecordState
) {

    lateinit var chatHeadView: ChatHeadView
    var menu: Bubble? = null
    var rootLayout: RelativeLayout? = null
    lateinit var floatingBallImage: ImageView
    lateinit var countingText: TextView
    lateinit var cardView: CardView
    var iconView: ImageView? = null
    lateinit var removeView: RelativeLayout
    lateinit var removeImg: ImageView
    lateinit var bubbleMain: View
    var elapsedSeconds: Int = 0

    var lastX: Int = 0
    var lastY: Int = 0
    var startX: Int = 0
    var startY: Int = 0
    var overlayView: View? = null
    var countDownTimer: FloatingCallback? = null

    val cancelBackground: Drawable = context.resources.getDrawable(R.drawable.button_action_red_selector, null)
    val buttonBackground: Drawable? = context.resources.getDrawable(R.drawable.ic_sr_icon_bg, null)
    private val glideManager: RequestManager = Glide.with(context)
    val preferences: AppPreferences = AppPreferences(context)

    var isLeftSide: Boolean = true
    val screenSize: Point = Point()
    /**
     * These defaults equal the values snapToEdge sets for the left side, which matches isLeftSide
     * starting as true.
     */
    var rotationStart: Int = 270
    var rotationEnd: Int = 180
    var viewMode: Int = 1

    /**
     * Converts 25 dp to pixels, rounding up. For example, a density of 2.75 gives 68.75, which
     * becomes 69.
     */
    fun getIconSizePx(): Int =
        Math.ceil((25 * context.resources.displayMetrics.density).toDouble()).toInt()

    fun attachPlayPauseButton(builder: SubActionButtonBuilder, layoutParams: FrameLayout.LayoutParams, actionMenu: ActionMenu) {
        // Below API level N the method returns without adding any button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val icon = ImageView(context)

            // The icon shows the action a tap will take: play while paused, pause while recording
            // runs.
            if (recordState.isPaused) {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_sr_play))
            } else {
                icon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_sr_pause))
            }

            builder.contentView = icon
            builder.layoutParams = layoutParams

            val subButton = builder.build()
            subButton.setOnClickListener(StopClickListener(this, 5))
            // The item's size is read from the layout params the builder applied, which are the
            // ones passed in.
            actionMenu.addSubActionItem(subButton, subButton.layoutParams.width, subButton.layoutParams.height)
        }
    }

    fun getStatusBarHeight(): Int {
        // Looks up the platform's status-bar dimension by name. getIdentifier returns 0 when the
        // name is not found, and the method then reports a height of 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun snapToEdge(x: Int) {
        // screenSize must already hold the screen width. Because the comparison uses integer
        // division, on a 1080-pixel screen any x up to 540 snaps left.
        val halfScreen = screenSize.x / 2

        // An x exactly at half the screen width snaps left.
        if (x <= halfScreen) {
            val params = chatHeadView.layoutParams as WindowManager.LayoutParams
            params.x = 0
            windowManager.updateViewLayout(chatHeadView, params)
            isLeftSide = true
            rotationStart = 270
            rotationEnd = 180
        } else {
            isLeftSide = false
            rotationStart = 90
            rotationEnd = 270
            val params = chatHeadView.layoutParams as WindowManager.LayoutParams
            // The right edge is the screen width minus the head's width. For example, 1080 - 150
            // gives 930.
            params.x = screenSize.x - chatHeadView.width
            windowManager.updateViewLayout(chatHeadView, params)
        }
    }

    fun setBubbleVisible(visible: Boolean) {
        if (visible) {
            chatHeadView.visibility = View.VISIBLE
        } else {
            chatHeadView.visibility = View.GONE
        }
    }

    fun updateBubbleImage() {
        // When the preference has never been set, it counts as true and the image is shown.
        if (preferences.preferences.getBoolean("show_image", true)) {
            cardView.visibility = View.VISIBLE
            countingText.visibility = View.GONE

            if (preferences.getFloatingImagePath() == "") {
                floatingBallImage.setImageResource(R.drawable.floating_image)
            } else {
                val imageUrl = preferences.getFloatingImagePath()
                // The stored path is loaded through Glide and scaled to 100 by 100 pixels before
                // it goes into the image view.
                glideManager.asDrawable().load(imageUrl).apply(
                    RequestOptions().override(100, 100)
                ).into(floatingBallImage)
            }
        } else {
            cardView.visibility = View.GONE
            // When not recording, the counter text keeps whatever visibility it already had.
            if (recordState.isBusyRecording()) {
                countingText.visibility = View.VISIBLE
            }
        }
    }
}
