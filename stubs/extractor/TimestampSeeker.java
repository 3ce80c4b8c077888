// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker under its shrunk name: finds a
// timestamp near the read position.
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult findTimestamp(StreamInput input, long targetTimestamp) throws IOException;

    void flushBuffer();
}
