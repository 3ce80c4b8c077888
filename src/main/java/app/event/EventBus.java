/*
 * Process-wide publish and subscribe hub. register() reflects once over the subscriber's class
 * chain. It files each handler in subscriptionsByEventType, highest priority first, and notes the
 * event types in typesBySubscriber so unregister() can undo it. post() takes a snapshot of the
 * matching subscriptions under the lock, then delivers outside the lock: inline, through
 * mainPoster, or through asyncPoster on the cached pool. Both maps are guarded by this object's
 * monitor.
 */
package app.event;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

import app.audience.DispatchRunnable;
import app.binding.HandlerPoster;
import app.callbacks.TaskHolder;

/**
 * The app's event bus (its other names were app.event.e_2, ue.e_2 and bus.EventDispatcher).
 * register finds the public one-argument methods marked with app.event.Subscribe; post hands the
 * event to every subscriber of its class or a superclass, on the thread its ThreadMode asks for.
 */
public final class EventBus {
    /**
     * volatile lets the double-checked locking in getDefault() publish a fully built instance.
     */
    private static volatile EventBus defaultInstance;

    /**
     * Maps an event class to an ArrayList of Subscription, ordered highest priority first.
     */
    public final HashMap subscriptionsByEventType = new HashMap();
    /**
     * Maps a subscriber to the event types it registered, one entry per handler method, so a type
     * can repeat.
     */
    public final HashMap typesBySubscriber = new HashMap();
    public final HandlerPoster mainPoster = new HandlerPoster(Looper.getMainLooper());
    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    public final ExecutorService executorService = Executors.newCachedThreadPool();
    /** Queues posts for the executor's threads (its queue is the TaskHolder kind 29 in payload). */
    public final DispatchRunnable asyncPoster = new DispatchRunnable(this);

    public static EventBus getDefault() {
        // The first check skips the lock once the instance exists. The second check, under the
        // lock, stops two threads from both creating one.
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public final void register(Object subscriber) {
        // Reflection runs outside the lock; only the map updates are synchronized.
        List methods = findSubscriberMethods(subscriber.getClass());
        synchronized (this) {
            for (Object m : methods) {
                SubscriberMethod method = (SubscriberMethod) m;
                ArrayList subscriptions = (ArrayList) subscriptionsByEventType.get(method.eventType);
                if (subscriptions == null) {
                    subscriptions = new ArrayList();
                    subscriptionsByEventType.put(method.eventType, subscriptions);
                }
                Subscription added = new Subscription(subscriber, method);
                // A subscriber and method pair may appear only once per event type; a repeat
                // throws IllegalStateException.
                for (Object s : subscriptions) {
                    Subscription old = (Subscription) s;
                    if (old.subscriber == subscriber && old.subscriberMethod.equals(method)) {
                        throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered to event " + method.eventType);
                    }
                }
                // The new subscription goes after every one with equal or higher priority, so
                // equal priorities keep registration order. With priorities 5, 0, 0, a new 0 lands
                // at index 3 and a new 3 at index 1.
                int index = 0;
                while (index < subscriptions.size() && ((Subscription) subscriptions.get(index)).subscriberMethod.priority >= method.priority) {
                    index++;
                }
                subscriptions.add(index, added);
                ArrayList types = (ArrayList) typesBySubscriber.get(subscriber);
                if (types == null) {
                    types = new ArrayList();
                    typesBySubscriber.put(subscriber, types);
                }
                types.add(method.eventType);
            }
        }
    }

    public final synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    public final synchronized void unregister(Object subscriber) {
        // The subscriber's entry is removed first, so a second unregister finds nothing and
        // returns.
        ArrayList types = (ArrayList) typesBySubscriber.remove(subscriber);
        if (types == null) {
            return;
        }
        for (Object type : types) {
            ArrayList subscriptions = (ArrayList) subscriptionsByEventType.get(type);
            if (subscriptions == null) {
                continue;
            }
            // The walk goes backwards so that removing index i doesn't shift the items still to be
            // visited.
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                Subscription subscription = (Subscription) subscriptions.get(i);
                if (subscription.subscriber == subscriber) {
                    // Marking the subscription inactive stops deliveries already queued on the
                    // main or async poster, because invokeSubscriber checks the flag.
                    subscription.active = false;
                    subscriptions.remove(i);
                }
            }
        }
    }

    public final void post(Object event) {
        // Copying the matches under the lock lets handlers register or unregister during delivery
        // without touching the lists being walked.
        ArrayList matched = new ArrayList();
        synchronized (this) {
            // Only superclasses are walked, not interfaces. An event therefore also reaches
            // handlers of its parent classes, and a handler for Object receives every event.
            for (Class type = event.getClass(); type != null; type = type.getSuperclass()) {
                ArrayList subscriptions = (ArrayList) subscriptionsByEventType.get(type);
                if (subscriptions != null) {
                    matched.addAll(subscriptions);
                }
            }
        }
        // Checked once per post, on the posting thread.
        boolean mainThread = Looper.getMainLooper() == Looper.myLooper();
        for (Object s : matched) {
            Subscription subscription = (Subscription) s;
            final PendingPost pendingPost = PendingPost.obtain(event, subscription);
            ThreadMode mode = subscription.subscriberMethod.threadMode;
            // These run at once: POSTING always, MAIN when already on the main thread, and
            // BACKGROUND when off it.
            if (mode == ThreadMode.POSTING || (mainThread && mode == ThreadMode.MAIN)
                    || (!mainThread && mode == ThreadMode.BACKGROUND)) {
                invokeSubscriber(pendingPost);
            } else if (mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) {
                mainPoster.post(() -> invokeSubscriber(pendingPost));
            } else {
                ((TaskHolder) asyncPoster.payload).enqueueTail(pendingPost);
                // BACKGROUND posted from the main thread and every other mode land here. The post
                // is queued first, then one executor run is requested per queued post.
                executorService.execute(asyncPoster);
            }
        }
    }

    public final void invokeSubscriber(PendingPost pendingPost) {
        Subscription subscription = pendingPost.subscription;
        // Skips subscribers unregistered after the post was queued.
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, pendingPost.event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    /** Walks the class and its superclasses (not java.* / android.*), as greenrobot's finder does. */
    public final List findSubscriberMethods(Class subscriberClass) {
        FindState findState = new FindState();
        findState.subscriberClass = subscriberClass;
        for (Class clazz = subscriberClass; clazz != null; clazz = clazz.getSuperclass()) {
            String name = clazz.getName();
            // The walk stops at the first platform class, so framework superclasses are never
            // searched for handlers.
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                Subscribe annotation = method.getAnnotation(Subscribe.class);
                // Only public methods with exactly one parameter count; other annotated methods
                // are skipped without any error.
                if (annotation == null || (method.getModifiers() & Modifier.PUBLIC) == 0 || method.getParameterTypes().length != 1) {
                    continue;
                }
                Class eventType = method.getParameterTypes()[0];
                // Each accepted method becomes a SubscriberMethod with the annotation's thread
                // mode, priority and sticky flag.
                if (findState.checkAdd(method, eventType)) {
                    findState.subscriberMethods.add(new SubscriberMethod(method, eventType, annotation.threadMode(), annotation.priority(), annotation.sticky()));
                }
            }
        }
        if (findState.subscriberMethods.isEmpty()) {
            // A class with no handlers can't be registered at all; this throws before any map is
            // touched.
            throw new IllegalStateException("Subscriber " + subscriberClass + " and its super classes have no public methods with the @Subscribe annotation");
        }
        return findState.subscriberMethods;
    }
}
