package app.factory;

import ub.ObjectEncoder;

/**
 * A registry that encoders are added to, one per class.
 */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder);
}
