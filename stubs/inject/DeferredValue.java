// Stand-in for Firebase's Deferred.whenAvailable (not served): the handler runs once the value exists.
package inject;

import provider.DeferredSource;

public interface DeferredValue extends DeferredSource {
    void whenAvailable(Handler handler);

    /** Stands in for Deferred.DeferredHandler. */
    interface Handler {
        void handle(Object value);
    }
}
