package routing;

import nodes.LinkedNode;

/**
 * Stands in for datatransport's TransportContext (transport-runtime, not served).
 */
public final class Destination {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public Destination(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static LinkedNode builder() {
        return new LinkedNode();
    }
}
