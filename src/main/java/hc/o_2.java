package hc;

/** Hilt's Preconditions under its shrunk name. */
public final class o_2 {

    public static void h(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
