package app.factory;

import ub.ObjectEncoder;

/**
 * Stands in for firebase-encoders' EncoderConfig: public in the served firebase-encoders 17.0.0,
 * but it also declares registerEncoder for a ValueEncoder, which the kept DataEncoderRegistry does
 * not implement: a registry that encoders are added to, one per class.
 */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder);
}
