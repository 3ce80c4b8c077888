/*
 * Feeds a bar's progress into the canvas and its preview circle on every change, whether the user
 * moved the bar or code set it.
 */
package app.chathead

import android.widget.SeekBar

/** The drawing canvas's bars: 0 opacity (percent), 1 stroke width. */
class ChatHeadSeekListener(private val bubble: CameraBubble, private val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val binding = bubble.binding
        // Any kind other than 0 is treated as the width bar.
        if (kind == 0) {
            binding.drawView.setAlpha(progress)
            binding.circleViewOpacity.setAlpha(progress)
        } else {
            binding.drawView.setStrokeWidth(progress.toFloat())
            binding.circleViewWidth.setCircleRadius(progress.toFloat())
        }
    }

    /**
     * Starting and stopping a drag need no action.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
