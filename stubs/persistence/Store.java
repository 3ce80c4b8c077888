package persistence;

/**
 * Stands in for datatransport's EventStore interface (transport-runtime, not served); callers
 * cast it to SqliteStore.
 */
public interface Store {
}
