/*
 * Reacts to the three toolbox switches, chosen by kind, by sending the service the open or dismiss
 * action for the matching overlay. Turning a switch off also clears that overlay's stored flag
 * through its setter; turning it on stores nothing here. Whatever the branch, the panel is removed
 * afterwards, so each switch change is a single action. toolbox.service must be a Context and
 * toolbox.extra an AppPreferences, or the casts throw.
 */
package chathead

import android.content.Context
import android.widget.CompoundButton
import overlay.ToolbarLayout
import prefs.AppPreferences
import util.AppUtils

/**
 * The toolbox switches: 0 face-cam, 1 screenshot head, 2 drawing head. On sends the overlay's
 * action to the service, off its dismiss action and clears the stored flag; the panel then closes.
 */
class ToolboxCheckListener(private val toolbox: ToolbarLayout, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val context = toolbox.service as Context
        val preferences = toolbox.extra as AppPreferences
        when (kind) {
            0 -> if (isChecked) {
                AppUtils.sendServiceAction(context, "com.action.main.camera")
            } else {
                AppUtils.sendServiceAction(context, "com.action.main.camera_dismiss")
                preferences.setCameraOn(false)
            }
            1 -> if (isChecked) {
                AppUtils.sendServiceAction(context, "com.action.main.screen_shot")
            } else {
                AppUtils.sendServiceAction(context, "com.action.main.screen_shot_dismiss")
                preferences.setScreenshotOn(false)
            }
            else -> if (isChecked) {
                AppUtils.sendServiceAction(context, "com.action.main.drawing")
            } else {
                AppUtils.sendServiceAction(context, "com.action.main.drawing_dismiss")
                preferences.setDrawingOn(false)
            }
        }
        toolbox.remove()
    }
}
