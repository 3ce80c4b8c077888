/*
 * Recycles PendingPost nodes from a shared list. obtain takes the last pooled node under the
 * pool's lock and resets all three fields, or allocates a new node when the pool is empty.
 */
package app.event;

import java.util.ArrayList;

public final class PendingPost {
    public static final ArrayList pool = new ArrayList();
    public Object event;
    public PendingPost next;
    public Subscription subscription;

    public static PendingPost obtain(Object event, Subscription subscription) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PendingPost ret = (PendingPost) pool.remove(size - 1);
                ret.event = event;
                ret.subscription = subscription;
                // next is cleared because a pooled node may still link to its former queue
                // neighbour.
                ret.next = null;
                return ret;
            }
        }
        PendingPost ret = new PendingPost();
        ret.event = event;
        ret.subscription = subscription;
        return ret;
    }
}
