/*
 * Opens one of seven single-choice dialogs on the settings screen, picked by the type given at
 * construction. Each case pairs a preference key with a localized title and passes them, together
 * with the options array and a default index, to SettingsFragment.showChoiceDialog. That method
 * reads the stored index and marks the matching item as checked. SettingsFragment builds one
 * instance per row with types 0 to 6, and each gets the same string array the fragment used to
 * label its row.
 */
package app.recorder.ui;

import android.view.View;

import com.se.screen.recoder.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {

    /**
     * Cases 0 to 5 select audio source, video encoder, resolution, frame rate, orientation and
     * bitrate. The value 6, or any other value, falls to the output format case.
     */
    public final int type;
    public final SettingsFragment fragment;

    /**
     * Stored indices are positions in this array, so it must be the same array the row label was
     * drawn from. The dialog receives it unchanged.
     */
    public final String[] options;

    public SelectionClickListener(SettingsFragment fragment, String[] options, int type) {
        this.type = type;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        // Each case's default index must match the fallback SettingsFragment.onViewCreated uses
        // when it labels the row: 4 for resolution, 1 for bitrate and 0 for the rest. Otherwise the
        // checked item and the row label disagree while the key is unset.
        switch (type) {
            case 0:
                // Every case repeats these checks. They throw if the fragment or the array is
                // null, and the quoted name appears only in the message.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$audioSource");
                String audioSourceTitle = fragment.getString(R.string.select_audio_source);
                Intrinsics.checkNotNullExpressionValue(audioSourceTitle, "getString(...)");
                // audioSource is written in camel case, unlike the other keys, and it must match
                // the key onViewCreated reads.
                fragment.showChoiceDialog(options, "audioSource", audioSourceTitle, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoEncoder");
                String encoderTitle = fragment.getResources().getString(R.string.select_video_encoder);
                Intrinsics.checkNotNullExpressionValue(encoderTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_encoder", encoderTitle, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoResolution");
                String resolutionTitle = fragment.getResources().getString(R.string.select_video_resolution);
                Intrinsics.checkNotNullExpressionValue(resolutionTitle, "getString(...)");
                // While video_resolution is unset, the fifth option (index 4) shows as checked.
                fragment.showChoiceDialog(options, "video_resolution", resolutionTitle, 4);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoFrameRate");
                String frameRateTitle = fragment.getResources().getString(R.string.select_video_frame_rate);
                Intrinsics.checkNotNullExpressionValue(frameRateTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_frame_rate", frameRateTitle, 0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoOrientation");
                String orientationTitle = fragment.getResources().getString(R.string.select_orientation);
                Intrinsics.checkNotNullExpressionValue(orientationTitle, "getString(...)");
                fragment.showChoiceDialog(options, "orientation", orientationTitle, 0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoBitRate");
                String bitrateTitle = fragment.getResources().getString(R.string.select_video_bitrate);
                Intrinsics.checkNotNullExpressionValue(bitrateTitle, "getString(...)");
                // While video_bit_rate is unset, the second option (index 1) shows as checked.
                fragment.showChoiceDialog(options, "video_bit_rate", bitrateTitle, 1);
                return;
            // Reached for type 6, which is the value the fragment passes for the output format
            // row.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoOutputFormat");
                String formatTitle = fragment.getResources().getString(R.string.select_video_output_format);
                Intrinsics.checkNotNullExpressionValue(formatTitle, "getString(...)");
                fragment.showChoiceDialog(options, "video_output_format", formatTitle, 0);
                return;
        }
    }
}
