// Stand-in for the libraries' debug logger: messages go to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(Object message) {
        Log.d("Logger", String.valueOf(message));
    }
}
