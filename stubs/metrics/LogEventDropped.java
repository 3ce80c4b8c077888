package metrics;

import java.util.Map;

/**
 * Stands in for datatransport's client metrics value (transport-runtime, not served): dropped
 * event counts by log source.
 */
public final class LogEventDropped {
    public static final int VALUE = 0;

    public final Map bySource;

    public LogEventDropped(Map bySource) {
        this.bySource = bySource;
    }
}
