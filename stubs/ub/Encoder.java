package ub;

import java.io.IOException;

/**
 * Stands in for com.google.firebase.encoders.Encoder (package-private in the served
 * firebase-encoders 17.0.0).
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
