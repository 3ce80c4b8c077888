/*
 * Records the tapped language on LanguageActivity. Unless the activity was started with a showTick
 * extra, it also saves the language to preferences at once.
 */
package listener;

import android.app.Activity;

import com.se.screenrecording.LanguageActivity;

import models.LanguageItem;

/**
 * Takes the language tapped in the list; kind 1 is LanguageActivity, which saves it on the tick, or
 * at once when opened from Settings without the tick.
 */
public final class LanguageClickListener {
    public final int kind;
    public final Activity activity;

    public LanguageClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * activity must be a LanguageActivity whatever kind is, or the casts throw.
     */
    public final void select(LanguageItem item) {
        ((LanguageActivity) activity).selectedCode = item.code;
        ((LanguageActivity) activity).selectedName = item.name;
        // When showTick is present, only the selection fields change here. apply writes code and
        // name together, without waiting for the disk.
        if (!activity.getIntent().hasExtra("showTick")) {
            ((LanguageActivity) activity).getAppSharedPreferences().editor.putString("language_code", item.code)
                    .putString("language_name", item.name).apply();
        }
    }
}
