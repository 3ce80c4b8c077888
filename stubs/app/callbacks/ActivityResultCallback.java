// Stand-in for Firebase's app-check provider lambda (not served): kind 12 stores the provider, once it
// exists, in the holder's reference.
package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Provider;

import inject.DeferredValue;

public final class ActivityResultCallback implements DeferredValue.Handler {
    public final int kind;
    public final Object owner;

    public ActivityResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handle(Provider provider) {
        ((AtomicReference<Object>) ((TaskHolder) owner).secondary).set(provider);
    }
}
