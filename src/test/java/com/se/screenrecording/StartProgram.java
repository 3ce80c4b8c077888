/*
 * Starts the app from its launcher intent and walks through the screens it opens by itself,
 * drawing each one into a PNG. Optional system properties first write the language preferences and
 * grant the permissions, so the walk begins from a chosen state. Each round saves the current
 * activity, then idles the main looper in 500 ms steps until that activity has started another,
 * and the class named by that intent is built as the next screen. The walk stops after ten
 * screens, when nothing is started within 40 steps, or when the intent names no component.
 */
package com.se.screenrecording;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the program from its launcher under Robolectric as Android
 * would, follows it from screen to screen as it goes by itself, and saves a PNG of each screen
 * under target/screens/. -Dstart.language=CODE saves a language first; -Dstart.grant=true grants
 * the runtime permissions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The empty default means no language is written. Setting language_set marks the choice as
        // made, and StartTest shows that this sends the splash screen straight to LandingActivity.
        String language = System.getProperty("start.language", "");
        if (!language.isEmpty()) {
            context.getSharedPreferences("Prefs", 0).edit().putString("language_code", language)
                    .putBoolean("language_set", true).apply();
        }
        if (Boolean.getBoolean("start.grant")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name; if it is not an Activity, asSubclass throws
        // ClassCastException.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            save(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            System.out.println("screen " + screen + ": " + activity.getClass().getName());
            Intent next = null;
            for (int step = 0; step < 40 && next == null; step++) {
                // Forty steps of 500 ms give each screen up to 20 s of looper time to start the
                // next one.
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // An intent without a component, such as one aimed at a system settings action, cannot
            // be built as an app class, so the walk ends there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Runs pending main looper work first, so layout and drawing are up to date before
        // capture.
        ShadowLooper.idleMainLooper();
        // Each side is at least 1 pixel, because createBitmap throws on zero, which a decor view
        // that has not been laid out reports.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
