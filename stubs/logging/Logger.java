// Stand-in for the libraries' debug loggers (datatransport's Logging and the others the kept code
// calls, CameraX's Logger among them): tags and messages go to android.util.Log.
package logging;

import android.util.Log;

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

    public static void log(Object message) {
        Log.d("Logger", String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
