package input;

import content.ContentSource;

/**
 * Stands in for androidx.core's InputContentInfoCompat as the shrunk commit-content callback
 * receives it: the content it describes.
 */
public final class Dispatcher {
    public final ContentSource info;

    public Dispatcher(ContentSource info) {
        this.info = info;
    }
}
