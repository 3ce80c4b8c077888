package nodes;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import routing.Destination;

/**
 * datatransport's TransportContext.Builder under the shrinker's name: extends the public abstract
 * builder of the served transport-runtime 3.1.9 (its own implementation is package-private); the
 * kept code writes the extras field directly.
 */
public final class LinkedNode extends TransportContext.Builder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    @Override
    public LinkedNode setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    @Override
    public LinkedNode setExtras(byte[] extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public LinkedNode setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public Destination build() {
        return new Destination(backendName, priority, extras);
    }
}
