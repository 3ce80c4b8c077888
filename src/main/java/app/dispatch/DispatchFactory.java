/*
 * Provider whose get() switches on kind. Kind 0 returns a new plain Object on every call. Any
 * other kind throws AssertionError carrying the kind value.
 */
package app.dispatch;

import app.ui.ActivityBindings;
import app.ui.AppComponent;

/**
 * The retained component's provider (Hilt's SwitchingProvider there); kind 0 makes the object that
 * stands for the activities' retained lifecycle.
 */
public final class DispatchFactory implements javax.inject.Provider {
    public final AppComponent appComponent;
    public final ActivityBindings bindings;
    public final int kind;

    public DispatchFactory(AppComponent appComponent, ActivityBindings bindings, int kind) {
        this.appComponent = appComponent;
        this.bindings = bindings;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // Each call gives a distinct instance, so two calls never return the same object
            // unless the caller keeps the first one.
            return new Object();
        }
        throw new AssertionError(kind);
    }
}
