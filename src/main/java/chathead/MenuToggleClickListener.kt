/*
 * Switches the bubble's circular menu on each tap. An open menu gets the animator straight away on
 * this thread. Otherwise a fresh ActionMenu is filled with buttons in a fixed order and wrapped in
 * a Bubble. That Bubble uses the bubble's rotation range, side and radius, and is stored as
 * bubble.menu before the open animation is posted.
 */
package chathead

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.chathead.ChatHeadAnimator
import app.chathead.FloatingWindow2
import app.view.ActionMenu
import app.view.Bubble
import app.view.SubActionButton
import app.view.SubActionItem
import menubuilder.SubActionButtonBuilder

/**
 * A tap on the bubble. An open menu is closed; otherwise the menu is built for the current state
 * (stop and play/pause while recording, record otherwise; then home, tools and cancel) on the side
 * the bubble sits, and ChatHeadAnimator kind 1 opens it once the bubble is laid out.
 */
class MenuToggleClickListener(
    private val bubble: FloatingWindow2,
    private val builder: SubActionButtonBuilder,
    private val contentParams: FrameLayout.LayoutParams,
    private val stopButton: SubActionButton,
    private val toolsButton: SubActionButton,
    private val cancelButton: SubActionButton,
    private val recordButton: SubActionButton,
    private val homeButton: SubActionButton,
    private val radius: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val menu = bubble.menu
        // A closed or never-built menu falls through and is rebuilt every time, so its buttons
        // always match the current record state.
        if (menu != null && menu.isOpen) {
            ChatHeadAnimator(bubble, 1).run()
            return
        }
        val actionMenu = ActionMenu(bubble.context)
        if (bubble.recordState.isBusyRecording()) {
            add(actionMenu, stopButton)
            // The content params are set on the builder before attaching, so the play/pause button
            // is built with them.
            builder.contentParams = contentParams
            bubble.attachPlayPauseButton(builder, builder.layoutParams, actionMenu)
        } else {
            add(actionMenu, recordButton)
        }
        add(actionMenu, homeButton)
        add(actionMenu, toolsButton)
        add(actionMenu, cancelButton)
        @Suppress("UNCHECKED_CAST")
        bubble.menu = Bubble(
            bubble.chatHeadView, bubble.rotationStart, bubble.rotationEnd, bubble.isLeftSide, radius,
            actionMenu.subActionItems as ArrayList<SubActionItem>, actionMenu.controller, true
        )
        // Posting to the main looper defers the opening until queued layout work has run, unlike
        // the close path, which runs the animator at once.
        Handler(Looper.getMainLooper()).post(ChatHeadAnimator(bubble, 1))
    }

    /**
     * Adds a button at the width and height from its own layout params.
     */
    private fun add(actionMenu: ActionMenu, button: SubActionButton) {
        actionMenu.addSubActionItem(button, button.layoutParams.width, button.layoutParams.height)
    }
}
