// Stand-in for the libraries' debug loggers that the kept code calls under one shrunk name:
// datatransport's Logging (handed on to the served one, whose tag builder is private) and CameraX's
// Logger and the others, whose lines go to android.util.Log.
package logging;

import android.util.Log;

import com.google.android.datatransport.runtime.logging.Logging;

public final class Logger {
    public static String forTag(String tag) {
        return tag;
    }

    public static void logError(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }

    public static void logHeader(String value, String tag, String format) {
        Logging.d(tag, format, value);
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
