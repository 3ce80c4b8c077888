package ub;

/**
 * Stands in for com.google.firebase.encoders.ObjectEncoder (firebase-encoders, not served).
 */
public interface ObjectEncoder extends Encoder {
}
