package app.dispatch;

import android.util.Log;

/**
 * Stands in for ExoPlayer's Log helper as shrunk: a warning with a number appended.
 */
public final class StateUtil {
    public static void warn(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
