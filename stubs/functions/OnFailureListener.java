package functions;

/**
 * Stands in for datatransport's retry Function (transport-runtime, not served): one send step
 * that turns a request into a response.
 */
public interface OnFailureListener {
    Object apply(Object value);
}
