/*
 * Logs the message with the number appended at debug level; for example, ("count ", 3, tag) logs
 * "count 3".
 */
package core;

import android.util.Log;

/** Debug log of a named value. */
public final class Logger {
    public static void info(String message, int value, String tag) {
        Log.d(tag, message + value);
    }
}
