package app.callbacks;

/**
 * Stands in for ExoPlayer's ListenerSet.Event: one call on a listener.
 */
public interface Listener {
    void accept(Object listener);
}
