package nodes;

import routing.Destination;

/**
 * Stands in for datatransport's TransportContext builder (transport-runtime, not served).
 */
public final class LinkedNode {
    public String backendName;
    public int priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Destination build() {
        return new Destination(backendName, priority, extras);
    }
}
