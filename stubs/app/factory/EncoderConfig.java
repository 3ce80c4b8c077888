package app.factory;

import ub.ObjectEncoder;

/**
 * Stands in for firebase-encoders' EncoderConfig (not served): a registry that encoders are
 * added to, one per class.
 */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder);
}
