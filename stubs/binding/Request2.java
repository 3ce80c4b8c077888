// Stand-in for ExoPlayer's TimestampAdjuster under its shrunk name: hands on to the served one.
package binding;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class Request2 {
    public final TimestampAdjuster adjuster;

    public Request2(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    /** A 90 kHz MPEG timestamp to microseconds, with wrap-around handled by the adjuster. */
    public long adjustTimestamp(long pts) {
        return adjuster.adjustTsTimestamp(pts);
    }
}
