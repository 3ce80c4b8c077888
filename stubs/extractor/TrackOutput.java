// Stand-in for ExoPlayer's TrackOutput, taking the caption format of the stand-in MediaFormat.
package extractor;

import app.callbacks.MediaFormat;

public interface TrackOutput {
    void format(MediaFormat format);
}
