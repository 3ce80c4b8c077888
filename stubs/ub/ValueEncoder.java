package ub;

/**
 * Stands in for com.google.firebase.encoders.ValueEncoder: public in the served firebase-encoders
 * 17.0.0, but bound to its ValueEncoderContext (seven methods), which the kept JsonEncoderContext
 * does not implement; it implements this package's context.
 */
public interface ValueEncoder extends Encoder {
}
