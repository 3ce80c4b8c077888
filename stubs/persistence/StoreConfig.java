package persistence;

/**
 * Stands in for datatransport's EventStoreConfig (package-private in the served transport-runtime
 * 3.1.9): the age in milliseconds past which stored events are cleaned up.
 */
public final class StoreConfig {
    public long lastTime;
}
