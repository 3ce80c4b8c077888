package time;

/**
 * Stands in for datatransport's Clock (transport-runtime, not served): the current time in
 * milliseconds.
 */
public interface Clock {
    long getTime();
}
