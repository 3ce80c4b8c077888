/*
 * Wraps a File together with its path string, read once in the constructor.
 */
package models;

import java.io.File;

/** One recording or screenshot file of the lists; type 2000 marks a file row. */
public final class MediaItem {
    public final File file;
    public final String path;
    /**
     * Fixed at 2000 for every instance; no constructor sets another value.
     */
    public final int type = 2000;

    public MediaItem(File file) {
        this.file = file;
        this.path = file.getPath();
    }
}
