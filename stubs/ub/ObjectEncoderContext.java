package ub;

import java.io.IOException;

/**
 * Stands in for com.google.firebase.encoders.ObjectEncoderContext: public in the served
 * firebase-encoders 17.0.0 with fourteen methods, of which the kept JsonEncoderContext implements
 * only these five adds, with this package's FieldDescriptor.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
