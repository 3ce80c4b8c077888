/*
 * Closes the bubble's menu, if there is one, then sends the play/pause action to the service. The
 * same action both pauses and resumes.
 */
package app.chathead

import android.view.View
import util.AppUtils

/** The bubble menu's play/pause item (kind 5): the menu closes and the recording pauses or resumes. */
class StopClickListener(private val bubble: FloatingWindow2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        bubble.menu?.close(true)
        AppUtils.sendServiceAction(bubble.context, "com.action.main.play_pause_recording")
    }
}
