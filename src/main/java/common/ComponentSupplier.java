/*
 * Turns the stored application into a new AppComponent on every get call. ComponentManager calls
 * it once and keeps the result.
 */
package common;

import android.content.Context;

import app.ui.AppComponent;
import components.AppContextModule;

/** Creates the application component for the application it was given. */
public final class ComponentSupplier {
    private final Object application;

    public ComponentSupplier(Object application) {
        this.application = application;
    }

    public Object get() {
        // The stored object must be a Context, or the cast throws ClassCastException.
        return new AppComponent(new AppContextModule((Context) application));
    }
}
