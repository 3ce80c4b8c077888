package scheduling;

import persistence.Store;

/**
 * Stands in for datatransport's WorkInitializer (transport-runtime, not served): its store and
 * scheduler.
 */
public final class Holder {
    public Store store;
    public Scheduler scheduler;
}
