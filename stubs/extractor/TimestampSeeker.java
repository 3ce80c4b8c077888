// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker under its shrunk name: finds a
// timestamp near the read position (the served 2.19.1 one's methods are searchForTimestamp, returning
// TimestampSearchResult, and onSeekFinished; TaskRouter overrides findTimestamp, returning SearchResult,
// and flushBuffer).
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult findTimestamp(StreamInput input, long targetTimestamp) throws IOException;

    void flushBuffer();
}
