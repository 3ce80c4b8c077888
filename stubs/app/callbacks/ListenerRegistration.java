// Stand-in for Firebase Realtime Database's token-listener registration lambda (not served): keeps the
// auth provider once it exists, with the listener and the executor it was given.
package app.callbacks;

import core.TokenListener;
import com.google.firebase.inject.Provider;

import inject.DeferredValue;
import tree.Scheduler;

public final class ListenerRegistration implements DeferredValue.Handler {
    public final Scheduler scheduler;
    public final TokenListener listener;
    public Object provider;

    public ListenerRegistration(Scheduler scheduler, TokenListener listener, int kind) {
        this.scheduler = scheduler;
        this.listener = listener;
    }

    @Override
    public void handle(Provider provider) {
        this.provider = provider;
    }
}
