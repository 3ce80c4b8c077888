package ub;

import java.io.IOException;

/**
 * Stands in for com.google.firebase.encoders.Encoder (firebase-encoders, not served).
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
