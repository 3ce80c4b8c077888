package ub;

/**
 * Stands in for com.google.firebase.encoders.FieldDescriptor: the served firebase-encoders 17.0.0
 * has it final with a private constructor and its name private (getName()), while the kept
 * JsonEncoderContext reads the name as a field: a field's name.
 */
public final class FieldDescriptor {
    /**
     * Only a name; the library's descriptor also carries annotation properties.
     */
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
