/*
 * Builds the recorder's settings screen. It restores every row's text, visibility and switch state
 * from the shared preferences in getAppPreferences, then attaches the listener classes that handle
 * taps and flips. Selection rows go through SelectionClickListener and showChoiceDialog, the
 * countdown and bubble-image rows through CountdownClickListener, and switches through
 * SettingSwitchListener and SettingsToggleListener. The binding must be set before the view is
 * created, because both lifecycle methods read it through getBinding. Three main-thread event
 * handlers uncheck the camera, screenshot and drawing switches when the matching event arrives.
 */
package app.recorder.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.se.screen.recoder.R;

import callbacks.SettingsResultHandler;
import app.ui.ChoiceClickListener;
import androidx.activity.result.ActivityResultLauncher;
import app.bubble.SettingsBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import events.CloseEvent;
import events.DrawingOffEvent;
import events.RecordingStoppedEvent;
import androidx.fragment.app.FragmentActivity;
import tools.ScreenInfo;
import app.event.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

public final class SettingsFragment extends SettingsFragmentBase {

    /**
     * Read through getBinding, which throws while this is null. Only the event handlers test it
     * directly, so an event that arrives with no binding does nothing.
     */
    public SettingsBinding binding;

    public static final int DEFAULT_INDEX = 0;

    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Registration must happen during construction; registerForActivityResult throws once the
     * fragment is created.
     */
    public SettingsFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        SettingsResultHandler callback = new SettingsResultHandler(22, this);
        resultLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container go unused; the view comes from the existing binding, whose
        // root is a ScrollView.
        ScrollView scrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
        return scrollView;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsBinding settingsBinding = getBinding();

        // Falls back to English when no language has been stored.
        String languageName = getAppPreferences().preferences.getString("language_name", "English");
        Intrinsics.checkNotNull(languageName);
        settingsBinding.labelLanguage.setText(languageName);
        // Each row gets its own MenuClickListener with a different code, and the variable is
        // simply reused for the next row.
        MenuClickListener menuClickListener = new MenuClickListener(this, 0);
        settingsBinding.rowShake.setOnClickListener(menuClickListener);
        menuClickListener = new MenuClickListener(this, 1);
        settingsBinding.rowLanguage.setOnClickListener(menuClickListener);
        menuClickListener = new MenuClickListener(this, 3);
        settingsBinding.rowTimer.setOnClickListener(menuClickListener);
        menuClickListener = new MenuClickListener(this, 5);
        settingsBinding.rowMicrophone.setOnClickListener(menuClickListener);
        menuClickListener = new MenuClickListener(this, 6);
        settingsBinding.rowShowTouches.setOnClickListener(menuClickListener);
        menuClickListener = new MenuClickListener(this, 7);
        settingsBinding.rowSound.setOnClickListener(menuClickListener);
        // Device and storage details fill two labels as plain text. They are computed once each
        // time the view is created and are not refreshed later.
        String deviceInfo = ScreenInfo.getDeviceInfo(requireActivity());
        settingsBinding.labelStopShortcut.setText(deviceInfo);
        String storageInfo = ScreenInfo.getStorageInfo();
        settingsBinding.labelShowTouches.setText(storageInfo);
        boolean enabled = getAppPreferences().preferences.getBoolean("shakeToStop", false);
        SwitchCompat shakeSwitch = settingsBinding.switchRecordDelay;
        // The state is restored before the listener is attached, so this setChecked does not write
        // shakeToStop back. The audio, camera, video, screenshot, drawing and show-image switches
        // below follow the same order.
        shakeSwitch.setChecked(enabled);
        shakeSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 4));
        // Rows and their switches get separate listeners: each row uses a
        // SwitchToggleClickListener with a code, and each switch uses its own change listener.
        SwitchToggleClickListener recordDelayRowListener = new SwitchToggleClickListener(settingsBinding, 6);
        settingsBinding.rowRecordDelay.setOnClickListener(recordDelayRowListener);
        // The (fragment, binding) constructor gives type 1, so tapping this row opens the
        // countdown dialog.
        CountdownClickListener countdownClickListener = new CountdownClickListener(this, settingsBinding);
        View frameRateView = settingsBinding.rowFrameRate;
        frameRateView.setOnClickListener(countdownClickListener);
        boolean showBubble = this.getAppPreferences().preferences.getBoolean("show_bubble", true);
        SwitchCompat audioSwitch = settingsBinding.switchAudio;
        // show_bubble, default true, drives switchAudio and hides labelFormat while it is on.
        // rowTheme further down uses the opposite visibility for the same key.
        audioSwitch.setChecked(showBubble);
        boolean showBubble2 = this.getAppPreferences().preferences.getBoolean("show_bubble", true);
        View labelFormat = settingsBinding.labelFormat;
        if (showBubble2) {
            labelFormat.setVisibility(View.GONE);
        } else {
            labelFormat.setVisibility(View.VISIBLE);
        }
        SwitchToggleClickListener audioRowListener = new SwitchToggleClickListener(settingsBinding, 7);
        settingsBinding.rowFormat.setOnClickListener(audioRowListener);
        audioSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, settingsBinding, 0));
        boolean isAudioRecord = this.getAppPreferences().preferences.getBoolean("recordAudio", true);
        SwitchCompat cameraSwitch = settingsBinding.switchCamera;
        cameraSwitch.setChecked(isAudioRecord);
        SettingsToggleListener countdownToggleListener = new SettingsToggleListener(settingsBinding, this);
        SwitchCompat keepScreenOnSwitch = settingsBinding.switchKeepScreenOn;
        keepScreenOnSwitch.setOnCheckedChangeListener(countdownToggleListener);
        SwitchToggleClickListener keepScreenOnRowListener = new SwitchToggleClickListener(settingsBinding, 0);
        settingsBinding.rowQuality.setOnClickListener(keepScreenOnRowListener);
        // Here the listener is already attached, so restoring count_down_enable runs
        // SettingsToggleListener whenever the stored value differs from the switch's current
        // state.
        keepScreenOnSwitch.setChecked(getAppPreferences().preferences.getBoolean("count_down_enable", true));
        // The label adds an s suffix: a stored 10 shows as 10s, and the default 3 shows as 3s.
        String text = getAppPreferences().preferences.getInt("count_down_value", 3) + "s";
        settingsBinding.labelQuality.setText(text);
        boolean countdownEnabled = getAppPreferences().preferences.getBoolean("count_down_enable", true);
        // rowFrameRate, which opens the countdown dialog, is hidden while count_down_enable is
        // false.
        if (countdownEnabled) {
            frameRateView.setVisibility(View.VISIBLE);
        } else {
            frameRateView.setVisibility(View.GONE);
        }
        String[] options = this.getResources().getStringArray(R.array.pref_audio_source);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        // Each selection row shows options[stored index], so a stored index outside the array's
        // range throws ArrayIndexOutOfBoundsException here. The listener receives the same array,
        // so dialog positions and stored indices line up.
        String audioSourceLabel = options[this.getAppPreferences().preferences.getInt("audioSource", 0)];
        settingsBinding.titleGeneral.setText(audioSourceLabel);
        SelectionClickListener selectionListener = new SelectionClickListener(this, options, 0);
        settingsBinding.containerGeneral.setOnClickListener(selectionListener);
        // Each listener built above keeps the array it was given when options is reassigned for
        // the next row.
        options = this.getResources().getStringArray(R.array.pref_video_encoder);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        settingsBinding.labelAbout.setText(options[this.getAppPreferences().preferences.getInt("video_encoder", 0)]);
        selectionListener = new SelectionClickListener(this, options, 1);
        settingsBinding.rowAbout.setOnClickListener(selectionListener);
        options = this.getResources().getStringArray(R.array.pref_video_resolution);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        // While video_resolution is unset, the label shows index 4, the fifth entry. The bitrate
        // row below falls back to index 1 instead.
        settingsBinding.labelFaceCam.setText(options[this.getAppPreferences().preferences.getInt("video_resolution", 4)]);
        selectionListener = new SelectionClickListener(this, options, 2);
        settingsBinding.rowFaceCam.setOnClickListener(selectionListener);
        options = this.getResources().getStringArray(R.array.pref_video_framerate);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        settingsBinding.labelFeedback.setText(options[this.getAppPreferences().preferences.getInt("video_frame_rate", 0)]);
        selectionListener = new SelectionClickListener(this, options, 3);
        settingsBinding.rowFeedback.setOnClickListener(selectionListener);
        options = this.getResources().getStringArray(R.array.pref_video_orientation);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        settingsBinding.labelTimer.setText(options[this.getAppPreferences().preferences.getInt("orientation", 0)]);
        selectionListener = new SelectionClickListener(this, options, 4);
        settingsBinding.rowResolution.setOnClickListener(selectionListener);
        options = this.getResources().getStringArray(R.array.pref_video_bitrate);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        settingsBinding.labelPrivacy.setText(options[this.getAppPreferences().preferences.getInt("video_bit_rate", 1)]);
        selectionListener = new SelectionClickListener(this, options, 5);
        settingsBinding.rowPrivacy.setOnClickListener(selectionListener);
        options = this.getResources().getStringArray(R.array.pref_output_format);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        settingsBinding.labelRate.setText(options[this.getAppPreferences().preferences.getInt("video_output_format", 0)]);
        selectionListener = new SelectionClickListener(this, options, 6);
        settingsBinding.rowRate.setOnClickListener(selectionListener);
        SwitchToggleClickListener cameraRowListener = new SwitchToggleClickListener(settingsBinding, 1);
        settingsBinding.rowCamera.setOnClickListener(cameraRowListener);
        cameraSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
        // The three feature switches default to off. Their listeners are attached afterwards, so
        // they send service actions only on later flips.
        boolean isCameraOn = this.getAppPreferences().preferences.getBoolean("is_camera_on", false);
        SwitchCompat videoSwitch = settingsBinding.switchVideo;
        videoSwitch.setChecked(isCameraOn);
        boolean isScreenShotOn = this.getAppPreferences().preferences.getBoolean("is_ss_on", false);
        SwitchCompat screenshotSwitch = settingsBinding.switchStopShortcut;
        screenshotSwitch.setChecked(isScreenShotOn);
        boolean isDrawingOn = this.getAppPreferences().preferences.getBoolean("is_drawing_on", false);
        SwitchCompat drawingSwitch = settingsBinding.switchHideNotification;
        drawingSwitch.setChecked(isDrawingOn);
        SwitchToggleClickListener videoRowListener = new SwitchToggleClickListener(settingsBinding, 2);
        settingsBinding.rowOrientation.setOnClickListener(videoRowListener);
        SwitchToggleClickListener stopShortcutRowListener = new SwitchToggleClickListener(settingsBinding, 3);
        settingsBinding.rowFloating.setOnClickListener(stopShortcutRowListener);
        SwitchToggleClickListener hideNotificationRowListener = new SwitchToggleClickListener(settingsBinding, 4);
        settingsBinding.rowWatermark.setOnClickListener(hideNotificationRowListener);
        videoSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
        screenshotSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 2));
        drawingSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 3));
        menuClickListener = new MenuClickListener(this, 2);
        settingsBinding.rowCountdown.setOnClickListener(menuClickListener);
        FragmentActivity activity = this.requireActivity();
        // requireActivity throws if the fragment is detached; during onViewCreated it is attached.
        AppUtils.tintSwitch(activity, screenshotSwitch);
        activity = this.requireActivity();
        AppUtils.tintSwitch(activity, cameraSwitch);
        activity = this.requireActivity();
        AppUtils.tintSwitch(activity, keepScreenOnSwitch);
        activity = this.requireActivity();
        AppUtils.tintSwitch(activity, audioSwitch);
        activity = this.requireActivity();
        SwitchCompat showImageSwitch = settingsBinding.switchShowTouches;
        Intrinsics.checkNotNullExpressionValue(showImageSwitch, "showImageSwitch");
        AppUtils.tintSwitch(activity, showImageSwitch);
        activity = this.requireActivity();
        AppUtils.tintSwitch(activity, videoSwitch);
        activity = this.requireActivity();
        AppUtils.tintSwitch(activity, screenshotSwitch);
        activity = this.requireActivity();
        AppUtils.tintSwitch(activity, drawingSwitch);
        activity = this.requireActivity();
        AppUtils.tintSwitch(activity, shakeSwitch);
        // Returns the same object as before, since getBinding returns the stored field.
        settingsBinding = getBinding();
        enabled = this.getAppPreferences().preferences.getBoolean("show_bubble", true);
        View themeView = settingsBinding.rowTheme;
        if (enabled) {
            themeView.setVisibility(View.VISIBLE);
        } else {
            themeView.setVisibility(View.GONE);
        }
        // show_image, default true, checks switchShowTouches and shows rowBitrate, which gets
        // MenuClickListener code 4.
        enabled = this.getAppPreferences().preferences.getBoolean("show_image", true);
        SwitchCompat showImageSwitch2 = settingsBinding.switchShowTouches;
        showImageSwitch2.setChecked(enabled);
        SwitchToggleClickListener showTouchesRowListener = new SwitchToggleClickListener(settingsBinding, 5);
        settingsBinding.rowStopShortcut.setOnClickListener(showTouchesRowListener);
        showImageSwitch2.setOnCheckedChangeListener(new SettingsToggleListener(this, settingsBinding, 2));
        boolean showImage = this.getAppPreferences().preferences.getBoolean("show_image", true);
        View bitrateView = settingsBinding.rowBitrate;
        if (showImage) {
            bitrateView.setVisibility(View.VISIBLE);
        } else {
            bitrateView.setVisibility(View.GONE);
        }
        bitrateView.setOnClickListener(new MenuClickListener(this, 4));
        // An empty stored path means the app icon: the label reads App Icon and the arrow is
        // hidden. Any other path is shown exactly as stored with the arrow visible, and tapping
        // the arrow resets the path to empty.
        boolean isAppIcon = Intrinsics.areEqual(getAppPreferences().getUserImagePath(), "");
        TextView labelText = settingsBinding.labelBitrate;
        View arrowIcon = settingsBinding.iconArrow;
        if (isAppIcon) {
            labelText.setText("App Icon");
            arrowIcon.setVisibility(View.GONE);
        } else {
            labelText.setText(getAppPreferences().getUserImagePath());
            arrowIcon.setVisibility(View.VISIBLE);
        }
        // The (binding, fragment) constructor gives type 0, the case that resets the image to the
        // app icon.
        arrowIcon.setOnClickListener(new CountdownClickListener(settingsBinding, this));
    }

    /**
     * Returns the field or throws UninitializedPropertyAccessException. The throw null after that
     * call is never reached, because the call always throws.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding current = binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The checked item is the stored index under key, or defaultIndex when the key is unset, and
     * the caller supplies a default that matches the row label. No buttons are set here, so
     * picking an item is handled by ChoiceClickListener with the same key.
     */
    public final void showChoiceDialog(String[] options, String key, String title, int defaultIndex) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle(title);
        int checkedItem = this.getAppPreferences().preferences.getInt(key, defaultIndex);
        builder.setSingleChoiceItems(options, checkedItem, new ChoiceClickListener(this, key, 1));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Runs on the main thread when a CloseEvent is posted, and the null test skips the update when
     * no binding is set. Unchecking switchVideo triggers SettingSwitchListener type 1, which sends
     * the camera dismiss action and clears the camera flag, but only if the switch was checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void cameraOff(CloseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.binding != null) {
            this.getBinding().switchVideo.setChecked(false);
        }
    }

    /**
     * Same pattern for DrawingOffEvent: unchecking switchHideNotification runs the drawing-off
     * branch of SettingSwitchListener if the switch was on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void drawingOff(DrawingOffEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.binding != null) {
            this.getBinding().switchHideNotification.setChecked(false);
        }
    }

    /**
     * Although it takes a RecordingStoppedEvent, this unchecks switchStopShortcut, the screenshot
     * switch, so its off branch runs if the switch was on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void screenshotOff(RecordingStoppedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.binding != null) {
            this.getBinding().switchStopShortcut.setChecked(false);
        }
    }

}
