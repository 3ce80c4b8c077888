/*
 * Pairs a subscriber instance with one of its methods, so that a delivered post can call that
 * method on that exact instance.
 */
package app.event;

/**
 * One subscriber object with one of its @Subscribe methods. active is cleared on unregister, so a
 * post already queued for it is dropped.
 */
public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    /**
     * Declared volatile so that a clear made on the unregistering thread is seen by a thread that
     * is delivering a queued post.
     */
    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        this.active = true;
    }
}
