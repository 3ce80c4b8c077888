// Stand-in for ExoPlayer's Format (final, built only through its own Builder in the served 2.19.1).
package app.callbacks;

import java.util.List;

public final class MediaFormat {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public MediaFormat(MediaFormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        // A null list stays null here; ExoPlayer's Format substitutes an empty list.
        this.initializationData = builder.initializationData;
    }
}
