/*
 * An immutable message: the path is fixed at construction.
 */
package events;

/** A new screenshot's file path. */
public final class ScreenshotSavedEvent {
    public final String path;

    public ScreenshotSavedEvent(String path) {
        this.path = path;
    }
}
