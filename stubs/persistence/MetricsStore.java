package persistence;

/**
 * Stands in for datatransport's ClientHealthMetricsStore interface (transport-runtime, not
 * served); callers cast it to SqliteStore.
 */
public interface MetricsStore {
}
