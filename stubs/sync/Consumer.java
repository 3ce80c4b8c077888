package sync;

/**
 * Stands in for a shrunk library's one-argument callback (ExoPlayer's listener event call).
 */
public interface Consumer {
    void accept(Object value);
}
