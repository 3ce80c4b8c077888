package app.callbacks;

/**
 * Stands in for an ExoPlayer constant the shrunk event lambda reads.
 */
public final class CallbackConstants {
    public static final int VALUE = 0;
}
