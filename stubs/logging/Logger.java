package logging;

import android.util.Log;

/**
 * Stands in for a shrunk library's logging helper (datatransport's Logging as DispatchHandler
 * calls it): tags and formatted messages on android.util.Log.
 */
public final class Logger {
    public static String forTag(String tag) {
        return tag;
    }

    public static void logError(String tag, String message, Throwable error) {
        String logTag = forTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    public static void logHeader(String value, String tag, String format) {
        String logTag = forTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, value));
        }
    }
}
