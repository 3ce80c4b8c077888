// Stand-in for the Firebase libraries' internal debug logger (not served): writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(Object value) {
        Log.d("Logger", String.valueOf(value));
    }
}
