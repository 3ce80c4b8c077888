package events;

/**
 * Stands in for datatransport's SynchronizationGuard.CriticalSection: public in the served
 * transport-runtime 3.1.9, but its method is execute() and the kept DispatchHandler overrides
 * get(): a body run under the store's guard.
 */
public interface Finalizer {
    Object get();
}
