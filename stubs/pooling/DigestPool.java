// Stand-in for Glide's FactoryPools pool (package-private in the served Glide): hands out a pooled
// digest or a new one, and takes it back.
package pooling;

import tasks.Dispatcher;

import java.util.ArrayDeque;

public final class DigestPool {
    private final ArrayDeque<Object> pool = new ArrayDeque<>();
    private final int size;
    private final Dispatcher factory;

    public DigestPool(int size, Dispatcher factory) {
        this.size = size;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object thing = pool.poll();
        return thing != null ? thing : factory.create();
    }

    /**
     * Has no already-pooled check; androidx's Pools throw on a repeat release.
     */
    public synchronized void release(Object thing) {
        if (pool.size() < size) {
            pool.offer(thing);
        }
    }
}
