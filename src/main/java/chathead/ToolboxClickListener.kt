/*
 * Removes the toolbox panel on any tap, whatever the kind.
 */
package chathead

import android.view.View
import overlay.ToolbarLayout

/** The toolbox panel's taps: 0 outside the inner panel, 1 the cross. Both close the panel. */
class ToolboxClickListener(private val toolbox: ToolbarLayout, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        toolbox.remove()
    }
}
