package transport;

/**
 * Stands in for datatransport's CCT backend (transport-backend-cct, not served): its request
 * encoder and read timeout.
 */
public final class TransportBackend {
    public final PayloadEncoder encoder;
    public final int readTimeout;

    public TransportBackend(PayloadEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
