package ub;

/**
 * Stands in for com.google.firebase.encoders.FieldDescriptor (firebase-encoders, not served): a
 * field's name.
 */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
