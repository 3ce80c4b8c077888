/*
 * An empty click handler; setting it makes a view clickable so that taps stop there.
 */
package chathead

import android.view.View

/** Takes a tap so that it goes no further (to the full-screen panel behind). */
class ConsumeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
