// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (package-private in the served Glide):
// keeps up to ten released locks for reuse.
package locks;

import cache.Lock;

import java.util.ArrayDeque;

public final class LruTracker {
    private final ArrayDeque<Lock> pool = new ArrayDeque<>();

    public LruTracker(int kind) {
    }

    public void recycle(Lock lock) {
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }
}
