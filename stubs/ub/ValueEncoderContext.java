package ub;

import java.io.IOException;

/**
 * Stands in for com.google.firebase.encoders.ValueEncoderContext: public in the served
 * firebase-encoders 17.0.0 with seven adds, of which the kept JsonEncoderContext implements only
 * these two.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
