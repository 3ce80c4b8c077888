// Stand-in for ExoPlayer's MediaSource.MediaPeriodId (final in the served 2.19.1) as the source list reads it.
package source;

public class PeriodId {
    /**
     * No equals or hashCode: ids match by identity, unlike MediaPeriodId.
     */
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new PeriodId(newPeriodUid, windowSequenceNumber);
    }
}
