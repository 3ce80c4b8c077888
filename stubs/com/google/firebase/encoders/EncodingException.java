package com.google.firebase.encoders;

/**
 * Stands in for firebase-encoders' EncodingException (not served).
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
