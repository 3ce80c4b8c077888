// Stand-in for Glide's DiskCacheWriteLocker.WriteLock (package-private in the served Glide): a
// lock and how many threads wait on it.
package cache;

import java.util.concurrent.locks.ReentrantLock;

public final class Lock {
    public final java.util.concurrent.locks.Lock lock = new ReentrantLock();
    public int interestedThreads;
}
