package scheduling;

import persistence.Store;

/**
 * Stands in for a datatransport holder of the event store (transport-runtime, not served).
 */
public final class StoreOwner {
    public Store store;
}
