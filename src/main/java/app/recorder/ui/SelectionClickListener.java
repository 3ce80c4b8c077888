package app.recorder.ui;

import android.view.View;

import com.se.screen.recoder.R;

import zb.f_2;

/**
 * Shared click handler for the settings rows that open a single-choice dialog. The type selects
 * the preference key and title, and options are the labels shown in the dialog.
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final int type;
    public final SettingsFragment fragment;

    public final String[] options;

    public SelectionClickListener(SettingsFragment fragment, String[] options, int type) {
        this.type = type;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        // Each case's default index must match the fallback SettingsFragment.K uses when it labels
        // the row: 4 for resolution, 1 for bitrate and 0 for the rest. Otherwise the checked item
        // and the row label disagree while the key is unset.
        switch (type) {
            case 0:
                f_2.i(fragment, "this$0");
                f_2.i(options, "$audioSource");
                String audioSourceTitle = fragment.p(R.string.select_audio_source);
                f_2.g(audioSourceTitle, "getString(...)");
                fragment.showChoiceDialog(options, "audioSource", audioSourceTitle, 0);
                return;
            case 1:
                f_2.i(fragment, "this$0");
                f_2.i(options, "$videoEncoder");
                String encoderTitle = fragment.o().getString(R.string.select_video_encoder);
                f_2.g(encoderTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_encoder", encoderTitle, 0);
                return;
            case 2:
                f_2.i(fragment, "this$0");
                f_2.i(options, "$videoResolution");
                String resolutionTitle = fragment.o().getString(R.string.select_video_resolution);
                f_2.g(resolutionTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_resolution", resolutionTitle, 4);
                return;
            case 3:
                f_2.i(fragment, "this$0");
                f_2.i(options, "$videoFrameRate");
                String frameRateTitle = fragment.o().getString(R.string.select_video_frame_rate);
                f_2.g(frameRateTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_frame_rate", frameRateTitle, 0);
                return;
            case 4:
                f_2.i(fragment, "this$0");
                f_2.i(options, "$videoOrientation");
                String orientationTitle = fragment.o().getString(R.string.select_orientation);
                f_2.g(orientationTitle, "getString(...)");
                fragment.showChoiceDialog(options, "orientation", orientationTitle, 0);
                return;
            case 5:
                f_2.i(fragment, "this$0");
                f_2.i(options, "$videoBitRate");
                String bitrateTitle = fragment.o().getString(R.string.select_video_bitrate);
                f_2.g(bitrateTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_bit_rate", bitrateTitle, 1);
                return;
            // Every type outside 0 to 5 lands here, so type 6 and any unexpected value both edit
            // video_output_format.
            default:
                f_2.i(fragment, "this$0");
                f_2.i(options, "$videoOutputFormat");
                String formatTitle = fragment.o().getString(R.string.select_video_output_format);
                f_2.g(formatTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_output_format", formatTitle, 0);
                return;
        }
    }
}
