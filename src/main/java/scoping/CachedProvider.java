/*
 * Wraps a provider so its object is made once and then handed to every caller, across threads.
 */
package scoping;

import inject.ValueProvider;

/** Scoped provider (Dagger's DoubleCheck): asks its delegate once and keeps the object. */
public final class CachedProvider implements ValueProvider {
    private final javax.inject.Provider delegate;
    private volatile Object instance;

    private CachedProvider(javax.inject.Provider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider of(javax.inject.Provider delegate) {
        // A provider that is already cached is returned as it is, so wrapping twice adds no layer.
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        // Double-checked locking: the volatile read skips the lock once the object is set. A null
        // result is not kept, so the delegate is asked again on the next call.
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = delegate.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
