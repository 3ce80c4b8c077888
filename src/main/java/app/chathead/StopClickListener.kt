package app.chathead

import android.view.View

/** The bubble menu's play/pause item (kind 5): the menu closes and the recording pauses or resumes. */
class StopClickListener(private val bubble: FloatingWindow2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        bubble.menu?.close(true)
        zb.f_2.y(bubble.context, "com.action.main.play_pause_recording")
    }
}
