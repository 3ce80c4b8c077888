// Stand-in for Glide's FactoryPools.threadSafe (its pool type is androidx's, renamed here): a pool
// of the given size filled by the factory.
package pools;

import pooling.DigestPool;
import tasks.Dispatcher;

public final class Lazy {
    public static DigestPool create(int size, Dispatcher factory) {
        return new DigestPool(size, factory);
    }
}
