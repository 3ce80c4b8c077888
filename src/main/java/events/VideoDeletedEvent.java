/*
 * An immutable message: the path is fixed at construction.
 */
package events;

/** A recording's file was deleted. */
public final class VideoDeletedEvent {
    public final String path;

    public VideoDeletedEvent(String path) {
        this.path = path;
    }
}
