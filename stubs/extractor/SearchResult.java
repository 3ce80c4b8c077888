// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult as the shrunk code builds it
// (the served class's constructor is private): result type, timestamp and byte offset.
package extractor;

public final class SearchResult {
    /** No timestamp found in the searched range (type -3). */
    public static final SearchResult NO_RESULT = new SearchResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long offset;

    public SearchResult(int type, long timestamp, long offset) {
        this.type = type;
        this.timestamp = timestamp;
        this.offset = offset;
    }
}
