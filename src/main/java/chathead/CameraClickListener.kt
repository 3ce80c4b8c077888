/*
 * Handles taps on the face-cam window. Kind 0 toggles the controls panel between visible and gone,
 * and does nothing if there is no panel. Kind 1 closes the window. Any other kind swaps
 * currentMode between modeOn and modeOff and then rebinds the camera.
 */
package chathead

import android.view.View
import app.chathead.FloatingWindow

/** The face-cam window's taps: 0 the preview shows or hides the controls, 1 the cross closes, 2 flips the lens. */
class CameraClickListener(private val window: FloatingWindow, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val controls = window.panelView ?: return
                controls.visibility = if (controls.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            1 -> window.close()
            else -> {
                window.currentMode = if (window.currentMode == window.modeOn) window.modeOff else window.modeOn
                window.bindCamera()
            }
        }
    }
}
