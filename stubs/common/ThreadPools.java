// Stand-in for ExoPlayer's Assertions.checkArgument(boolean, message).
package common;

public final class ThreadPools {
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
