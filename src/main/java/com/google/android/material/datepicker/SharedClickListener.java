/*
 * Runs one of several click actions picked by kind. The target is cast to the type each kind
 * expects: a LanguageActivity, a SlotHolder or a ToolbarLayout. For kind 6 and any unknown kind,
 * the target must be a Dialog, which is dismissed.
 */
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.support.v4.media.SlotHolder;
import android.content.Intent;
import android.view.View;

import com.se.screenrecording.LandingActivity;
import com.se.screenrecording.LanguageActivity;

import callbacks.Callback;
import overlay.ToolbarLayout;

/**
 * Click listeners merged by the shrinker; kind picks the job: 5 the language tick, 6 the exit
 * sheet's "no", 7 the countdown's skip, 8 a tap on the recording result.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SharedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                LanguageActivity activity = (LanguageActivity) target;
                // The code, the name and the language_set flag are written in one apply, so they
                // are stored together before LandingActivity starts. Finishing takes the language
                // screen off the back stack.
                activity.getAppSharedPreferences().editor.putString("language_code", activity.selectedCode)
                        .putString("language_name", activity.selectedName)
                        .putBoolean("language_set", true).apply();
                activity.startActivity(new Intent(activity, LandingActivity.class));
                activity.finish();
                return;
            }
            case 7: {
                SlotHolder countdown = (SlotHolder) target;
                // The countdown is removed first, so the stored callback runs only after it has
                // gone from the screen.
                countdown.removeCountdown();
                ((Callback) countdown.d).invoke();
                return;
            }
            case 8:
                ((ToolbarLayout) target).remove();
                return;
            default:
                ((Dialog) target).dismiss();
        }
    }
}
