package metrics;

import java.util.Map;

/**
 * Stands in for datatransport's client metrics value: the served transport-runtime 3.1.9's
 * LogEventDropped/ClientMetrics are final with package-private constructors and no VALUE constant,
 * which the kept code reads: dropped event counts by log source.
 */
public final class LogEventDropped {
    public static final int VALUE = 0;

    public final Map bySource;

    public LogEventDropped(Map bySource) {
        this.bySource = bySource;
    }
}
