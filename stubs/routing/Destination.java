package routing;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import nodes.LinkedNode;

/**
 * datatransport's TransportContext under the shrinker's name: extends the public abstract class
 * of the served transport-runtime 3.1.9 (its own implementation is package-private), holding the
 * backend name, priority and extras.
 */
public final class Destination extends TransportContext {
    /**
     * No equals or hashCode, so contexts match only by identity; datatransport's TransportContext
     * compares backend, extras and priority.
     */
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public Destination(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static LinkedNode builder() {
        return new LinkedNode();
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
