/*
 * Asks for the user's consent to screen capture as soon as it is created. When consent is granted,
 * it posts the returned Intent as a ProjectionDataEvent on the default EventBus and then finishes.
 * A result for request 1 re-runs the consent request if overlay drawing is allowed, and finishes
 * otherwise.
 */
package com.se.screenrecording;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import events.ProjectionDataEvent;

import com.se.screen.recoder.R;

import app.event.EventBus;

public class PermissionForSSActivity extends Activity {
    public final void requestScreenCapture() {
        // If starting the consent screen throws, for instance when no activity handles the intent,
        // the user sees a toast and the activity closes.
        try {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            Intent screenCaptureIntent = manager.createScreenCaptureIntent();
            startActivityForResult(screenCaptureIntent, 2);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.activity_not_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestScreenCapture();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: overlay permission screen, 2: screen capture consent
        if (requestCode == 1) {
            // Settings.canDrawOverlays exists only from API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    requestScreenCapture();
                } else {
                    finish();
                }
            }
        } else if (requestCode == 2) {
            // A denial or missing data posts nothing, but the activity still finishes either way.
            if (resultCode == RESULT_OK && data != null) {
                EventBus.getDefault().post(new ProjectionDataEvent(data));
            }
            finish();
        }
    }
}
