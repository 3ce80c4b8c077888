/*
 * One CountDownTimer class with two roles, chosen by which constructor builds it. On every tick,
 * owner is checked by type to decide what to update.
 */
package app.chathead

import android.os.CountDownTimer
import android.support.v4.media.SlotHolder
import android.view.View
import callbacks.Callback
import countdown.CountingBinding
import java.util.Locale

/**
 * The service's one-second timers: with a FloatingWindow2, the recording's running time on the
 * bubble (mm:ss); with the countdown holder, the seconds left before recording starts, after which
 * the countdown is taken away and its callback runs.
 */
class FloatingCallback : CountDownTimer {
    private val owner: Any

    /**
     * Long.MAX_VALUE makes the timer effectively endless, so it ticks each second until cancelled.
     */
    constructor(bubble: FloatingWindow2) : super(Long.MAX_VALUE, 1000L) {
        owner = bubble
    }

    constructor(countdown: SlotHolder, delay: Long) : super(delay, 1000L) {
        owner = countdown
    }

    override fun onTick(millisUntilFinished: Long) {
        if (owner is FloatingWindow2) {
            val seconds = owner.elapsedSeconds
            // Example: elapsedSeconds of 75 shows 01:15. The count goes up only after it is shown,
            // so the first tick shows 00:00.
            owner.countingText.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            owner.elapsedSeconds = seconds + 1
        } else {
            val binding = (owner as SlotHolder).h as CountingBinding
            // Whole seconds left, truncated: 2990 ms shows 2.
            binding.counting.text = (millisUntilFinished / 1000).toString()
            binding.counting.visibility = View.VISIBLE
        }
    }

    override fun onFinish() {
        if (owner is SlotHolder) {
            // The overlay is off the screen before the start callback in d runs.
            owner.removeCountdown()
            (owner.d as Callback).invoke()
        }
    }
}
