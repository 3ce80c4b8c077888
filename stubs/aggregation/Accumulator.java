package aggregation;

import java.util.Map;

import metrics.LogEventDropped;

/**
 * Stands in for datatransport's client metrics builder (ClientMetrics.Builder, whose constructor
 * is package-private in the served transport-runtime 3.1.9; the kept code creates it with an int):
 * builds the metrics value from the counts gathered per log source.
 */
public final class Accumulator {
    public final int kind;

    public Accumulator(int kind) {
        this.kind = kind;
    }

    public LogEventDropped build(Map bySource) {
        return new LogEventDropped(bySource);
    }
}
