package transport;

import java.net.URL;

/**
 * Stands in for datatransport's CctTransportBackend.HttpResponse (package-private in the served
 * transport-backend-cct 3.1.9): status, redirect target and the wait the server asked for.
 */
public final class Response {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public Response(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
