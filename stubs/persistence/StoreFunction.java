package persistence;

/**
 * Stands in for datatransport's SQLiteEventStore.Function (package-private in the served
 * transport-runtime 3.1.9).
 */
public interface StoreFunction {
    Object apply(Object value);
}
