package com.google.android.material.datepicker;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.se.screenrecording.DisplayOverAppNativeActivity;

/**
 * Click listeners merged by the shrinker; kind 4 is DisplayOverAppNativeActivity's "allow": the
 * system's overlay setting for this app opens through the activity's launcher.
 */
public final class AllowOverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AllowOverlayClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DisplayOverAppNativeActivity activity = (DisplayOverAppNativeActivity) target;
        activity.launcher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
