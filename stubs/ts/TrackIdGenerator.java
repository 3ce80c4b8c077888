// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator: ids 0, 1, 2 ... and a format id for each.
package ts;

public class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;
    public int trackId = ID_UNSET;
    public String formatId;

    public void generateNewId() {
        trackId = trackId == ID_UNSET ? 0 : trackId + 1;
        formatId = String.valueOf(trackId);
    }

    public void ensureInitialized() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
