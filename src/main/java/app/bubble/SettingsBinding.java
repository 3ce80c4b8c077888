/*
 * Holds the views of a settings screen under a ScrollView root: 25 LinearLayout rows or
 * containers, 13 TextViews, 8 SwitchCompat toggles and one image icon. All 48 fields are final and
 * are filled once by a single constructor that takes them in the same order as the fields are
 * declared. Callers read and change the views through these fields; the binding itself adds no
 * behavior.
 */
package app.bubble;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

public final class SettingsBinding {
    /**
     * Root view of the hierarchy.
     */
    public final ScrollView scrollView;

    /**
     * Like every field below it, this is final and holds whatever reference the constructor
     * received, null included.
     */
    public final LinearLayout containerGeneral;

    public final TextView titleGeneral;

    public final LinearLayout rowFormat;

    public final TextView labelFormat;

    /**
     * switchAudio and switchVideo are adjacent and share the SwitchCompat type, so a call passing
     * them in swapped order compiles but binds each field to the other's view.
     */
    public final SwitchCompat switchAudio;

    public final SwitchCompat switchVideo;

    /**
     * The only image view in the binding; it sits between the switches and rowQuality in both
     * field and parameter order.
     */
    public final AppCompatImageView iconArrow;

    public final LinearLayout rowQuality;

    public final TextView labelQuality;

    public final LinearLayout rowFrameRate;

    public final LinearLayout rowBitrate;

    public final TextView labelBitrate;

    /**
     * One of eight SwitchCompat fields; each is linked to nearby rows and labels only by position
     * in the constructor, not by any check.
     */
    public final SwitchCompat switchHideNotification;

    public final LinearLayout rowShake;

    public final LinearLayout rowTheme;

    public final LinearLayout rowLanguage;

    public final TextView labelLanguage;

    public final LinearLayout rowCountdown;

    public final LinearLayout rowTimer;

    public final TextView labelTimer;

    /**
     * rowResolution through rowCamera are seven LinearLayout fields in succession, so in the
     * constructor call any two of them can trade places without a compile error.
     */
    public final LinearLayout rowResolution;

    public final LinearLayout rowOrientation;

    public final LinearLayout rowWatermark;

    public final LinearLayout rowFloating;

    public final LinearLayout rowSound;

    public final LinearLayout rowMicrophone;

    public final LinearLayout rowCamera;

    public final SwitchCompat switchCamera;

    public final LinearLayout rowFaceCam;

    public final TextView labelFaceCam;

    public final LinearLayout rowRecordDelay;

    public final SwitchCompat switchRecordDelay;

    /**
     * From here the show-touches and stop-shortcut views interleave: two rows, then a switch, two
     * labels and a switch, and the constructor expects exactly that sequence.
     */
    public final LinearLayout rowShowTouches;

    public final LinearLayout rowStopShortcut;

    public final SwitchCompat switchShowTouches;

    public final TextView labelShowTouches;

    public final TextView labelStopShortcut;

    public final SwitchCompat switchStopShortcut;

    public final SwitchCompat switchKeepScreenOn;

    /**
     * The last four groups each hold a LinearLayout row followed by its TextView label, in that
     * order in both fields and parameters.
     */
    public final LinearLayout rowPrivacy;

    public final TextView labelPrivacy;

    public final LinearLayout rowAbout;

    public final TextView labelAbout;

    public final LinearLayout rowFeedback;

    public final TextView labelFeedback;

    public final LinearLayout rowRate;

    public final TextView labelRate;

    /**
     * Takes 48 views positionally, one per field in declaration order; because runs of parameters
     * share a type, a misordered call still compiles, and the constructor performs no checks.
     */
    public SettingsBinding(ScrollView scrollView, LinearLayout containerGeneral,
            TextView titleGeneral, LinearLayout rowFormat,
            TextView labelFormat, SwitchCompat switchAudio,
            SwitchCompat switchVideo, AppCompatImageView iconArrow,
            LinearLayout rowQuality, TextView labelQuality,
            LinearLayout rowFrameRate, LinearLayout rowBitrate,
            TextView labelBitrate, SwitchCompat switchHideNotification,
            LinearLayout rowShake, LinearLayout rowTheme,
            LinearLayout rowLanguage, TextView labelLanguage,
            LinearLayout rowCountdown, LinearLayout rowTimer,
            TextView labelTimer, LinearLayout rowResolution,
            LinearLayout rowOrientation, LinearLayout rowWatermark,
            LinearLayout rowFloating, LinearLayout rowSound,
            LinearLayout rowMicrophone, LinearLayout rowCamera,
            SwitchCompat switchCamera, LinearLayout rowFaceCam, TextView labelFaceCam,
            LinearLayout rowRecordDelay, SwitchCompat switchRecordDelay,
            LinearLayout rowShowTouches, LinearLayout rowStopShortcut,
            SwitchCompat switchShowTouches, TextView labelShowTouches,
            TextView labelStopShortcut, SwitchCompat switchStopShortcut,
            SwitchCompat switchKeepScreenOn, LinearLayout rowPrivacy,
            TextView labelPrivacy, LinearLayout rowAbout,
            TextView labelAbout, LinearLayout rowFeedback,
            TextView labelFeedback, LinearLayout rowRate,
            TextView labelRate) {
        // Plain assignments in declaration order; none depends on another, so their order has no
        // effect.
        this.scrollView = scrollView;
        this.containerGeneral = containerGeneral;
        this.titleGeneral = titleGeneral;
        this.rowFormat = rowFormat;
        this.labelFormat = labelFormat;
        this.switchAudio = switchAudio;
        this.switchVideo = switchVideo;
        this.iconArrow = iconArrow;
        this.rowQuality = rowQuality;
        this.labelQuality = labelQuality;
        this.rowFrameRate = rowFrameRate;
        this.rowBitrate = rowBitrate;
        this.labelBitrate = labelBitrate;
        this.switchHideNotification = switchHideNotification;
        this.rowShake = rowShake;
        this.rowTheme = rowTheme;
        this.rowLanguage = rowLanguage;
        this.labelLanguage = labelLanguage;
        this.rowCountdown = rowCountdown;
        this.rowTimer = rowTimer;
        this.labelTimer = labelTimer;
        this.rowResolution = rowResolution;
        this.rowOrientation = rowOrientation;
        this.rowWatermark = rowWatermark;
        this.rowFloating = rowFloating;
        this.rowSound = rowSound;
        this.rowMicrophone = rowMicrophone;
        this.rowCamera = rowCamera;
        this.switchCamera = switchCamera;
        this.rowFaceCam = rowFaceCam;
        this.labelFaceCam = labelFaceCam;
        this.rowRecordDelay = rowRecordDelay;
        this.switchRecordDelay = switchRecordDelay;
        this.rowShowTouches = rowShowTouches;
        this.rowStopShortcut = rowStopShortcut;
        this.switchShowTouches = switchShowTouches;
        this.labelShowTouches = labelShowTouches;
        this.labelStopShortcut = labelStopShortcut;
        this.switchStopShortcut = switchStopShortcut;
        this.switchKeepScreenOn = switchKeepScreenOn;
        this.rowPrivacy = rowPrivacy;
        this.labelPrivacy = labelPrivacy;
        this.rowAbout = rowAbout;
        this.labelAbout = labelAbout;
        this.rowFeedback = rowFeedback;
        this.labelFeedback = labelFeedback;
        this.rowRate = rowRate;
        this.labelRate = labelRate;
    }

}
