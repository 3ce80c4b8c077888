/*
 * Dialog choice handler that stores the tapped list index through one of two screens, chosen by
 * kind. Kind 0 treats owner as the text-and-logo activity and payload as an array of font names.
 * Every other kind treats owner as the settings fragment and payload as a preference key. Both
 * paths write to that screen's AppPreferences, dismiss the dialog, and then reread the stored
 * preferences to refresh the visible labels rather than reusing the picked value.
 */
package app.ui;

import android.content.DialogInterface;

import app.bubble.SettingsBinding;
import app.bubble.TextLogoBinding;
import prefs.AppPreferences;
import app.recorder.ui.SettingsFragment;

import com.se.screen.recoder.R;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.services.RecordingService;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick and so fixes the types owner and payload must have. The casts
     * there throw ClassCastException on a mismatch.
     */
    public final int kind;

    public final Object owner;

    /**
     * A String[] of font names when kind is 0, otherwise the String preference key that the picked
     * index is stored under.
     */
    public final Serializable payload;

    public ChoiceClickListener(Object owner, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int option) {
        // option is the position of the tapped list item. Kind 0 uses it as an array index and the
        // other kinds store it as an int.
        switch (kind) {
            case 0:
                // A font was picked for the text overlay
                TextAndLogoActivity activity = (TextAndLogoActivity) owner;
                String[] fonts = (String[]) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(fonts, "$data");
                AppPreferences prefs = activity.getAppSharedPreferences();
                // option indexes the same array the dialog listed, so option 2 stores fonts[2]. A
                // null entry is stored as an empty string instead.
                String name = fonts[option];
                if (name == null) {
                    name = "";
                }
                // apply updates the in-memory SharedPreferences before it returns and writes to
                // disk in the background, so a read right after sees the new value.
                prefs.editor.putString("font_name", name).apply();
                dialog.dismiss();
                TextLogoBinding binding = activity.getBinding();
                String fontName = activity.getAppSharedPreferences().getFontName();
                binding.fontNameText.setText(fontName);
                // The running recording service is asked to refresh its text overlay. When the
                // service is not running, only the stored preference changes.
                if (RecordingService.isRunning) {
                    AppUtils.sendServiceAction(activity, "com.action.main.update_text");
                    return;
                }
                return;
            default:
                // A settings option was picked: store it and refresh every label
                SettingsFragment fragment = (SettingsFragment) owner;
                String key = (String) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(key, "$key");
                AppPreferences prefs2 = fragment.getAppPreferences();
                // The index itself is stored, not the label text; picking the third entry stores 2
                // under key.
                prefs2.editor.putInt(key, option).apply();
                dialog.dismiss();
                SettingsBinding binding2 = fragment.getBinding();
                // Every label is refreshed, not only the one for key, by reading each int
                // preference and indexing its string array. The defaults are 0, except 4 for
                // video_resolution and 1 for video_bit_rate, and each must be a valid index into
                // its array. A stored index at or past an array's length throws
                // ArrayIndexOutOfBoundsException.
                String[] orientations = fragment.getResources().getStringArray(R.array.pref_video_orientation);
                Intrinsics.checkNotNullExpressionValue(orientations, "getStringArray(...)");
                binding2.labelTimer.setText(orientations[fragment.getAppPreferences().preferences.getInt("orientation", 0)]);
                String[] audioSources = fragment.getResources().getStringArray(R.array.pref_audio_source);
                Intrinsics.checkNotNullExpressionValue(audioSources, "getStringArray(...)");
                binding2.titleGeneral.setText(audioSources[fragment.getAppPreferences().preferences.getInt("audioSource", 0)]);
                String[] encoders = fragment.getResources().getStringArray(R.array.pref_video_encoder);
                Intrinsics.checkNotNullExpressionValue(encoders, "getStringArray(...)");
                binding2.labelAbout.setText(encoders[fragment.getAppPreferences().preferences.getInt("video_encoder", 0)]);
                String[] resolutions = fragment.getResources().getStringArray(R.array.pref_video_resolution);
                Intrinsics.checkNotNullExpressionValue(resolutions, "getStringArray(...)");
                binding2.labelFaceCam.setText(resolutions[fragment.getAppPreferences().preferences.getInt("video_resolution", 4)]);
                String[] frameRates = fragment.getResources().getStringArray(R.array.pref_video_framerate);
                Intrinsics.checkNotNullExpressionValue(frameRates, "getStringArray(...)");
                binding2.labelFeedback.setText(frameRates[fragment.getAppPreferences().preferences.getInt("video_frame_rate", 0)]);
                String[] outputFormats = fragment.getResources().getStringArray(R.array.pref_output_format);
                Intrinsics.checkNotNullExpressionValue(outputFormats, "getStringArray(...)");
                binding2.labelRate.setText(outputFormats[fragment.getAppPreferences().preferences.getInt("video_output_format", 0)]);
                String[] bitrates = fragment.getResources().getStringArray(R.array.pref_video_bitrate);
                Intrinsics.checkNotNullExpressionValue(bitrates, "getStringArray(...)");
                binding2.labelPrivacy.setText(bitrates[fragment.getAppPreferences().preferences.getInt("video_bit_rate", 1)]);
                return;
        }
    }
}
