package persistence;

/**
 * Stands in for datatransport's ClientHealthMetricsStore: the served transport-runtime 3.1.9 has
 * it public, but its implementer here is the SqliteStore stand-in (SQLiteEventStore's constructor
 * is package-private), which would then owe all its methods; callers only cast it to SqliteStore.
 */
public interface MetricsStore {
}
