// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (final in the served 2.19.1, where the ids
// are read through getTrackId()/getFormatId() and its init check is private; the kept code reads the
// trackId and formatId fields and calls ensureInitialized()): ids 0, 1, 2 ... and a format id for each.
package ts;

public class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;
    public int trackId = ID_UNSET;
    public String formatId;

    public void generateNewId() {
        // Starts at 0, steps by 1, no program prefix; ExoPlayer's constructor sets all three.
        trackId = trackId == ID_UNSET ? 0 : trackId + 1;
        formatId = String.valueOf(trackId);
    }

    public void ensureInitialized() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
