/*
 * Settings screen for the on-video text and logo watermark. onCreate fills each row from the
 * shared preferences, using defaults when nothing is stored, and then attaches the row listeners.
 * The font row receives a fresh font map. Two routes bring values back: the picker launcher,
 * registered in the constructor, delivers the logo path to onActivityResult, and the colour dialog
 * calls onColorSelected. Each route writes the preference before any service action is sent.
 */
package com.se.screenrecording;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.se.screenrecording.services.RecordingService;

import java.io.File;
import java.util.LinkedHashMap;

import app.bubble.TextLogoBinding;
import app.ui.MultiActivityInjector;
import app.ui.MultiClickListener;
import app.ui.TextLogoCheckListener;
import app.ui.TextLogoClickListener;
import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The text and logo watermark settings: text, size, font, colours, logo, logo size and the two show
 * switches. Every change is stored at once and, while RecordingService runs, sent to it. The logo
 * comes back from ImageEditActivity as the result extra "path"; the colours from the colour picker.
 */
public final class TextAndLogoActivity extends MultiActivityInjector implements ColorPickerDialogListener, ActivityResultCallback<ActivityResult> {
    public static final int DEFAULT_STATE = 0;
    public TextLogoBinding binding;
    public final ActivityResultLauncher pickerLauncher;

    public TextAndLogoActivity() {
        super(4);
        // The launcher is registered during construction, because AndroidX only allows
        // registration before the activity is started.
        this.pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
    }

    /**
     * Throws if binding has not been assigned, instead of returning null.
     */
    public final TextLogoBinding getBinding() {
        TextLogoBinding textLogoBinding = this.binding;
        if (textLogoBinding != null) {
            return textLogoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        TextLogoBinding binding = getBinding();
        // The screen shows the stored values; the switches are set before their listeners, so
        // opening the screen sends nothing.
        binding.textSwitch.setChecked(getAppSharedPreferences().isShowText());
        binding.logoSwitch.setChecked(getAppSharedPreferences().preferences.getBoolean("show_logo", false));
        // The logo options appear only while the logo switch is on, which at this point matches
        // the stored show_logo flag.
        binding.logoOptions.setVisibility(binding.logoSwitch.isChecked() ? View.VISIBLE : View.GONE);
        // Defaults when nothing is stored: text "Screen Recoder", size 25, text colour -1 (opaque
        // white as an ARGB int), background 0 (fully transparent) and logo size 25 percent.
        binding.textValue.setText(getAppSharedPreferences().preferences.getString("text", "Screen Recoder"));
        binding.textSizeValue.setText(String.valueOf(getAppSharedPreferences().preferences.getInt("text_size", 25)));
        binding.fontNameText.setText(getAppSharedPreferences().getFontName());
        binding.textColorView.setBackgroundColor(getAppSharedPreferences().preferences.getInt("text_color", -1));
        binding.textBgColorView.setBackgroundColor(getAppSharedPreferences().preferences.getInt("text_bg_color_new", 0));
        binding.logoSizeText.setText(getAppSharedPreferences().preferences.getInt("logo_size", 25) + "%");
        showLogoName(getAppSharedPreferences().preferences.getString("custom_logo_path", ""));
        binding.logoSwitch.setOnCheckedChangeListener(new TextLogoCheckListener(this, 0));
        binding.textSwitch.setOnCheckedChangeListener(new TextLogoCheckListener(this, 1));
        binding.logoName.setOnClickListener(new TextLogoClickListener(this, 0));
        binding.textSizeRow.setOnClickListener(new TextLogoClickListener(this, 1));
        binding.logoSizeRow.setOnClickListener(new TextLogoClickListener(this, 2));
        binding.removeLogoButton.setOnClickListener(new TextLogoClickListener(this, 3));
        binding.logoSwitchRow.setOnClickListener(new TextLogoClickListener(this, 4));
        binding.textSwitchRow.setOnClickListener(new TextLogoClickListener(this, 5));
        binding.textRow.setOnClickListener(new TextLogoClickListener(this, 6));
        binding.textColorRow.setOnClickListener(new TextLogoClickListener(this, 7));
        binding.textBgColorRow.setOnClickListener(new TextLogoClickListener(this, 8));
        binding.fontRow.setOnClickListener(new MultiClickListener(this, fonts(), 0));
    }

    /** The font names, in the order the font dialog lists them, with their typefaces; the text overlay uses the same. */
    public static LinkedHashMap fonts() {
        // LinkedHashMap keeps insertion order, so Default is listed first and Bold last; a font
        // added here appears at the end.
        LinkedHashMap fonts = new LinkedHashMap();
        fonts.put("Default", Typeface.DEFAULT);
        fonts.put("Sans Serif", Typeface.SANS_SERIF);
        fonts.put("Serif", Typeface.SERIF);
        fonts.put("Monospace", Typeface.MONOSPACE);
        fonts.put("Bold", Typeface.DEFAULT_BOLD);
        return fonts;
    }

    /** An empty path is the app icon, which cannot be removed. */
    private void showLogoName(String path) {
        // For example, an empty string shows App Icon with no remove button, while /x/logo.png
        // shows logo.png together with the button.
        if (path.length() == 0) {
            getBinding().logoName.setText("App Icon");
            getBinding().removeLogoButton.setVisibility(View.GONE);
            return;
        }
        // Only the last path segment is shown.
        getBinding().logoName.setText(new File(path).getName());
        getBinding().removeLogoButton.setVisibility(View.VISIBLE);
    }

    /** The cropped logo from ImageEditActivity. */
    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancel, missing data or a missing path extra leaves the stored logo unchanged.
        if (result.getResultCode() != RESULT_OK || result.getData() == null || result.getData().getStringExtra("path") == null) {
            return;
        }
        String path = result.getData().getStringExtra("path");
        getAppSharedPreferences().editor.putString("custom_logo_path", path).apply();
        showLogoName(path);
        // The path is stored and shown even when the logo switch is off; the service is told only
        // when it is running and the logo is shown.
        if (RecordingService.isRunning && getAppSharedPreferences().preferences.getBoolean("show_logo", false)) {
            AppUtils.sendServiceAction(this, "com.action.main.update_logo");
        }
    }

    /** dialogId 0 is the text colour, 1 the text background colour. */
    @Override
    public final void onColorSelected(int dialogId, int color) {
        // Any dialogId other than 0 is taken as the background colour.
        if (dialogId == 0) {
            getAppSharedPreferences().editor.putInt("text_color", color).apply();
            getBinding().textColorView.setBackgroundColor(color);
        } else {
            getAppSharedPreferences().editor.putInt("text_bg_color_new", color).apply();
            getBinding().textBgColorView.setBackgroundColor(color);
        }
        // The service receives the same update action for either colour, and only after the new
        // value is stored.
        if (RecordingService.isRunning) {
            AppUtils.sendServiceAction(this, "com.action.main.update_text");
        }
    }

    /**
     * Dismissing the picker without a choice changes nothing.
     */
    @Override
    public final void onDialogDismissed(int dialogId) {
    }
}
