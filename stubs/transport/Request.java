package transport;

import java.net.URL;

/**
 * Stands in for datatransport's CctTransportBackend.HttpRequest (package-private, with
 * package-private fields, in the served transport-backend-cct 3.1.9): where to send, the API key
 * and the body.
 */
public final class Request {
    public final URL url;
    public final String apiKey;
    public final Object payload;

    public Request(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
