package injection;

/** The state check of Hilt's Preconditions that the fragments make on attach. */
public final class Preconditions {

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
