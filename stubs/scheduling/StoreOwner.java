package scheduling;

import persistence.Store;

/**
 * Stands in for datatransport's Uploader as a holder of the metrics store (public in the served
 * transport-runtime 3.1.9, but the store field the kept code reads is private).
 */
public final class StoreOwner {
    public Store store;
}
