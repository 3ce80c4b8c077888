// Stand-in for ExoPlayer's Format.Builder (its fields are private in the served 2.19.1).
package app.callbacks;

import java.util.List;

public final class MediaFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
