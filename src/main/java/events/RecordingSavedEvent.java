/*
 * An immutable message: the path is fixed at construction.
 */
package events;

/** A finished recording's file path. */
public final class RecordingSavedEvent {
    public final String path;

    public RecordingSavedEvent(String path) {
        this.path = path;
    }
}
