/*
 * Static helpers that screens and the service call directly: toasts, switch tinting, starting or
 * messaging the recording service, overlay permission checks, a plain background thread and a
 * share chooser. The service and activities are named by class-name strings, so renaming them
 * breaks these calls without a compile error.
 */
package util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import android.widget.Toast;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.se.screen.recoder.R;

/** The app's small helpers: toasts, a switch's colours, the bubble service, background work, sharing. */
public final class AppUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Colours a settings switch: the thumb and track take the accent colour when it is on and grey
     * when it is off. It takes no key, so it restores no state: the callers set that beforehand.
     */
    public static void tintSwitch(Context context, SwitchCompat view) {
        // The checked state is listed first because a ColorStateList takes the first matching
        // entry; the empty set matches every state.
        int[][] states = {{android.R.attr.state_checked}, {}};
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        view.setThumbTintList(new ColorStateList(states, new int[]{accent, Color.LTGRAY}));
        // The track keeps the accent's RGB and sets its alpha to 0x80, about half opaque:
        // 0xFF112233 becomes 0x80112233.
        view.setTrackTintList(new ColorStateList(states, new int[]{(accent & 0xFFFFFF) | 0x80000000, Color.GRAY}));
    }

    /**
     * The home screen's start of the bubble service; without the overlay permission it opens the
     * screen that asks for it. Both are named by class name, so this helper does not load them.
     */
    public static void startBubbleService(Activity activity) {
        Intent intent = new Intent();
        if (Settings.canDrawOverlays(activity)) {
            intent.setClassName(activity, "com.se.screenrecording.services.RecordingService");
            activity.startService(intent);
        } else {
            intent.setClassName(activity, "com.se.screenrecording.DisplayOverAppNativeActivity");
            activity.startActivity(intent);
        }
    }

    /** Runs the task on a background thread. */
    public static void runInBackground(Runnable task) {
        // Each call starts a new thread that ends when the task returns; nothing limits how many
        // run at once.
        new Thread(task).start();
    }

    /** Sends an action to the bubble service, starting it if needed. */
    public static void sendServiceAction(Context context, String action) {
        Intent intent = new Intent(action);
        // setComponent makes the intent explicit, so only RecordingService receives the action;
        // startService creates the service if it is not running.
        intent.setComponent(new ComponentName(context, "com.se.screenrecording.services.RecordingService"));
        context.startService(intent);
    }

    /**
     * The Videos tab's record button: a recording needs the bubble service, which needs the overlay
     * permission; without it the screen that asks for it opens and nothing is recorded.
     */
    public static boolean canRecord(Activity activity) {
        if (Settings.canDrawOverlays(activity)) {
            return true;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.se.screenrecording.DisplayOverAppNativeActivity");
        // Returns false after opening the permission screen, so the caller is told not to record;
        // a later tap checks again.
        activity.startActivity(intent);
        return false;
    }

    /** Shares a recording through the app's FileProvider (also from the service, so in a new task). */
    public static void shareRecording(Context context, File file) {
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared in the manifest; the read grant lets the chosen app open the file.
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        // Without this flag, startActivity from a non-activity context throws
        // AndroidRuntimeException.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
