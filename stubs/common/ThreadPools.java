// ExoPlayer's Assertions.checkArgument(boolean, message) under its shrunk name: hands on to the served one.
package common;

import com.google.android.exoplayer2.util.Assertions;

public final class ThreadPools {
    public static void check(String message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }
}
