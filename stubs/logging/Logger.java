// Stand-in for a shrunk library logger (CameraX's Logger and the like): debug and warning lines
// to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
