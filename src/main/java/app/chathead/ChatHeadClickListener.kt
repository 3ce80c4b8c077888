/*
 * One listener class for every canvas button, with kind choosing the action. Each click reads the
 * bubble's binding again instead of caching it.
 */
package app.chathead

import android.graphics.Color
import android.view.View

/**
 * The drawing canvas's buttons: 0 close (the head comes back), 1 width bar, 2 opacity bar, 3
 * colour palette, 4 undo, 5 redo, 6 to 12 the colours black, red, yellow, green, blue, pink and
 * brown.
 */
class ChatHeadClickListener(private val bubble: CameraBubble, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = bubble.binding
        when (kind) {
            0 -> {
                try {
                    // Removing an already removed canvas throws. The error is ignored, and the
                    // head is shown again either way.
                    bubble.windowManager.removeView(bubble.rootLayout)
                } catch (e: Exception) {
                }
                bubble.rootLayout = null
                bubble.chatHeadView.visibility = View.VISIBLE
            }
            1 -> toggle(binding.seekBarWidth)
            2 -> toggle(binding.seekBarOpacity)
            3 -> toggle(binding.drawColorPalette)
            4 -> binding.drawView.undo()
            5 -> binding.drawView.redo()
            else -> {
                // Indexed by kind - 6, so kind must be 6 to 12. For example, kind 11 picks index
                // 5, the pink rgb(255, 105, 180).
                val colors = intArrayOf(
                    Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE,
                    Color.rgb(255, 105, 180), Color.rgb(139, 69, 19)
                )
                // The same colour goes to the canvas and both preview circles so they stay
                // matched.
                binding.drawView.setColor(colors[kind - 6])
                binding.circleViewOpacity.setColor(colors[kind - 6])
                binding.circleViewWidth.setColor(colors[kind - 6])
            }
        }
    }

    private fun toggle(view: View) {
        // Every state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
