package persistence;

/**
 * Stands in for datatransport's SQLiteEventStore.Function (transport-runtime, not served).
 */
public interface StoreFunction {
    Object apply(Object value);
}
