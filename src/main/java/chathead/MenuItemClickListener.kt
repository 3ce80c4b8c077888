/*
 * Acts on a tap in the circular menu by kind, after closing the menu if one exists. Kinds 0, 2 and
 * 3 send the start, toolbox and stop actions to the service. Kind 1 opens LandingActivity. Kind 4
 * and any other value only close the menu.
 */
package chathead

import android.content.Intent
import android.view.View
import app.chathead.FloatingWindow2
import com.se.screenrecording.LandingActivity
import util.AppUtils

/**
 * The circular menu's items: 0 record, 1 home, 2 tools, 3 stop, 4 cancel. Each closes the menu;
 * record, tools and stop send their action to the service.
 */
class MenuItemClickListener(private val bubble: FloatingWindow2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        bubble.menu?.close(true)
        val context = bubble.context
        when (kind) {
            0 -> AppUtils.sendServiceAction(context, "com.action.main.start_recording")
            1 -> {
                val intent = Intent(context, LandingActivity::class.java)
                // NEW_TASK lets the start succeed from a context that is not an Activity;
                // SINGLE_TOP reuses the landing screen if it is already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            }
            2 -> AppUtils.sendServiceAction(context, "com.action.main.toolbox")
            3 -> AppUtils.sendServiceAction(context, "com.action.main.stop_recording")
        }
    }
}
