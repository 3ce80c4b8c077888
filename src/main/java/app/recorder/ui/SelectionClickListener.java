package app.recorder.ui;

import android.view.View;

import com.se.screen.recoder.R;

import kotlin.jvm.internal.Intrinsics;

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
        int type = this.type;
        String[] options = this.options;
        SettingsFragment fragment = this.fragment;
        // Each case's default index must match the fallback SettingsFragment.K uses when it labels
        // the row: 4 for resolution, 1 for bitrate and 0 for the rest. Otherwise the checked item
        // and the row label disagree while the key is unset.
        switch (type) {
            case 0:
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$audioSource");
                String audioSource = fragment.getString(R.string.select_audio_source);
                Intrinsics.checkNotNullExpressionValue(audioSource, "getString(...)");
                fragment.showChoiceDialog(options, "audioSource", audioSource, 0);
                return;
            case 1:
                defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoEncoder");
                String string = fragment.getResources().getString(R.string.select_video_encoder);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                fragment.showChoiceDialog(options, "video_encoder", string, 0);
                return;
            case 2:
                defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoResolution");
                String string2 = fragment.getResources().getString(R.string.select_video_resolution);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                fragment.showChoiceDialog(options, "video_resolution", string2, 4);
                return;
            case 3:
                defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoFrameRate");
                String string3 = fragment.getResources().getString(R.string.select_video_frame_rate);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                fragment.showChoiceDialog(options, "video_frame_rate", string3, 0);
                return;
            case 4:
                defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoOrientation");
                String string4 = fragment.getResources().getString(R.string.select_orientation);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                fragment.showChoiceDialog(options, "orientation", string4, 0);
                return;
            case 5:
                defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoBitRate");
                String string5 = fragment.getResources().getString(R.string.select_video_bitrate);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                fragment.showChoiceDialog(options, "video_bit_rate", string5, 1);
                return;
            // Every type outside 0 to 5 lands here, so type 6 and any unexpected value both edit
            // video_output_format.
            default:
                defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(options, "$videoOutputFormat");
                String string6 = fragment.getResources().getString(R.string.select_video_output_format);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                fragment.showChoiceDialog(options, "video_output_format", string6, 0);
                return;
        }
    }
}
