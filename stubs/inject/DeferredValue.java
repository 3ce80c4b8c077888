// Firebase components' Deferred under its shrunk name: hands on to the served firebase-components
// 17.1.0 (the handler is given a Provider of the value once it exists).
package inject;

import com.google.firebase.inject.Deferred;

import provider.DeferredSource;

public interface DeferredValue extends DeferredSource, Deferred {
    /** Deferred.DeferredHandler under its shrunk name. */
    interface Handler extends Deferred.DeferredHandler {
    }
}
