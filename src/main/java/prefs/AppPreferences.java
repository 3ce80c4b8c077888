/*
 * Reads and writes the app's settings in the private "Prefs" SharedPreferences. The getters return
 * a default when a key was never written, and every setter writes through the one editor made in
 * the constructor.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "Prefs" file that BaseLocalizedActivity also reads.
 */
public final class AppPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // One editor serves every setter; each put is followed by apply, which saves in the
        // background and returns at once.
        editor = preferences.edit();
    }

    public final boolean isShowText() {
        return preferences.getBoolean("show_text", false);
    }

    public final String getFontName() {
        return preferences.getString("font_name", "Default");
    }

    public final String getFont() {
        // Gives the same value as getFontName, "Default" when unset.
        return getFontName();
    }

    public final String getUserImagePath() {
        return preferences.getString("user_image_path", "");
    }

    public final String getFloatingImagePath() {
        return getUserImagePath();
    }

    /** The picked watermark logo; empty for the launcher icon. */
    public final String getLogoUrl() {
        return preferences.getString("custom_logo_path", "");
    }

    public final void setCameraOn(boolean on) {
        editor.putBoolean("is_camera_on", on).apply();
    }

    public final void setScreenshotOn(boolean on) {
        editor.putBoolean("is_ss_on", on).apply();
    }

    public final void setDrawingOn(boolean on) {
        editor.putBoolean("is_drawing_on", on).apply();
    }

    public final void setOverlayShowing(boolean on) {
        // Writes the same is_ss_on key as setScreenshotOn.
        setScreenshotOn(on);
    }
}
