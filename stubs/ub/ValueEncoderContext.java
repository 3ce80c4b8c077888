package ub;

import java.io.IOException;

/**
 * Stands in for com.google.firebase.encoders.ValueEncoderContext (firebase-encoders, not served).
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
