package ub;

/**
 * Stands in for com.google.firebase.encoders.ValueEncoder (firebase-encoders, not served).
 */
public interface ValueEncoder extends Encoder {
}
