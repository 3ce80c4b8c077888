package app.callbacks;

/**
 * Stands in for the ExoPlayer object a shrunk player-listener lambda captures: its owner.
 */
public final class CallbackHolder {
    public CallbackOwner owner;
}
