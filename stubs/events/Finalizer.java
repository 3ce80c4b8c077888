package events;

/**
 * Stands in for datatransport's SynchronizationGuard critical section (transport-runtime, not
 * served): a body run under the store's guard.
 */
public interface Finalizer {
    Object get();
}
