package transport;

import java.net.URL;

/**
 * Stands in for datatransport's CCT HttpResponse (transport-backend-cct, not served): status,
 * redirect target and the wait the server asked for.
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
