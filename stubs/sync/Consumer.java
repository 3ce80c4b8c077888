package sync;

/**
 * Stands in for a shrunk library's one-argument callback (ExoPlayer's listener event call): the served
 * 2.19.1's ListenerSet.Event declares invoke(T), where DispatchHandler overrides accept(Object).
 */
public interface Consumer {
    void accept(Object value);
}
