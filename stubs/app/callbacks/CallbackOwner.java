package app.callbacks;

/**
 * Stands in for the ExoPlayer object whose current value a shrunk player-listener lambda reads.
 */
public final class CallbackOwner {
    public ConfigCallback config;
}
