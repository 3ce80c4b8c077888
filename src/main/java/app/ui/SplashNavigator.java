/*
 * Leaves the splash screen at most once per splash activity. It opens the landing screen when a
 * language has already been chosen, otherwise the language picker with showTick set to true, and
 * then finishes the splash.
 */
package app.ui;

import android.content.Intent;

import com.se.screenrecording.LandingActivity;
import com.se.screenrecording.LanguageActivity;
import com.se.screenrecording.SplashActivity;

public final class SplashNavigator {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final void navigateNext() {
        SplashActivity splashActivity = this.activity;
        // launched lives on the activity, so every navigator for that splash shares it, and any
        // call after the first returns at once.
        if (splashActivity.launched) {
            return;
        }
        splashActivity.launched = true;
        if (splashActivity.getAppSharedPreferences().preferences.getBoolean("language_set", false)) {
            splashActivity.startActivity(new Intent(splashActivity, LandingActivity.class));
        } else {
            Intent languageIntent = new Intent(splashActivity, LanguageActivity.class).putExtra("showTick", true);
            splashActivity.startActivity(languageIntent);
        }
        splashActivity.finish();
    }
}
