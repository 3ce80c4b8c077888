package scheduling;

import persistence.Store;

/**
 * Stands in for datatransport's WorkInitializer (public in the served transport-runtime 3.1.9, but
 * its constructor is package-private and its store and scheduler, which the kept code reads, are
 * private).
 */
public final class Holder {
    public Store store;
    public Scheduler scheduler;
}
