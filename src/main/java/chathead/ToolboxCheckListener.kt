package chathead

import android.content.Context
import android.widget.CompoundButton
import overlay.ToolbarLayout
import prefs.AppPreferences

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
                zb.f_2.y(context, "com.action.main.camera")
            } else {
                zb.f_2.y(context, "com.action.main.camera_dismiss")
                preferences.setCameraOn(false)
            }
            1 -> if (isChecked) {
                zb.f_2.y(context, "com.action.main.screen_shot")
            } else {
                zb.f_2.y(context, "com.action.main.screen_shot_dismiss")
                preferences.setScreenshotOn(false)
            }
            else -> if (isChecked) {
                zb.f_2.y(context, "com.action.main.drawing")
            } else {
                zb.f_2.y(context, "com.action.main.drawing_dismiss")
                preferences.setDrawingOn(false)
            }
        }
        toolbox.remove()
    }
}
