package transport;

import com.google.firebase.encoders.DataEncoder;

/**
 * Stands in for datatransport's CctTransportBackend (package-private in the served
 * transport-backend-cct 3.1.9, its fields private): its request encoder (firebase-encoders'
 * public DataEncoder) and read timeout.
 */
public final class TransportBackend {
    public final DataEncoder encoder;
    public final int readTimeout;

    public TransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
