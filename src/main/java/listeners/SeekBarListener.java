/*
 * Keeps a dialog's size label in step with its seek bar on every change, whether from the user or
 * from code. For example, progress 0 shows 5% and progress 95 shows 100%.
 */
package listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import layouts.DialogImageSizeBinding;

/** Seek bar listeners merged by the shrinker; kind 2: the logo size dialog's label follows the bar (progress + 5 %). */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The cast does not check kind, so any target other than a DialogImageSizeBinding throws
        // ClassCastException.
        DialogImageSizeBinding binding = (DialogImageSizeBinding) target;
        ((TextView) binding.sizeLabel).setText((progress + 5) + "%");
    }

    /**
     * Touch start and stop need no action; only the value matters.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
