package persistence;

/**
 * Stands in for datatransport's EventStoreConfig (transport-runtime, not served): the age in
 * milliseconds past which stored events are cleaned up.
 */
public final class StoreConfig {
    public long lastTime;
}
