package app.common;

/**
 * The consent parser's collaborators: the info store, the task dispatcher and the listener the
 * tasks report to.
 */
public final class ConsentCollaborators {
    public final Object store;
    public final Object dispatcher;
    public final Object listener;

    public ConsentCollaborators(Object store, Object dispatcher, Object listener) {
        this.store = store;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }
}
