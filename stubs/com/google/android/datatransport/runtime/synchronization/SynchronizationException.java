package com.google.android.datatransport.runtime.synchronization;

/**
 * Stands in for datatransport's SynchronizationException (transport-runtime, not served).
 */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
