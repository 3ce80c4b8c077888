/*
 * Carries one file path, set once at construction, to whoever receives the event.
 */
package app.event;

/** Posted by the home screen when request 123 comes back with RESULT_OK. */
public final class FilePathEvent {
    public final String path;

    public FilePathEvent(String path) {
        this.path = path;
    }
}
