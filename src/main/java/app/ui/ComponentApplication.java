/*
 * Base Application that owns a ComponentManager built over itself. On its first onCreate it
 * fetches the component as an AppComponent and reads its handler, preferences and internet manager
 * values, and only then lets the platform onCreate run.
 */
package app.ui;

import android.app.Application;
import android.os.Handler;

import com.se.screenrecording.AppClass;
import common.ComponentSupplier;
import components.ComponentManager;
import injection.GeneratedComponentManager;
import network.InternetManager;
import prefs.AppPreferences;

public abstract class ComponentApplication extends Application implements GeneratedComponentManager {
    public final ComponentManager componentHolder = new ComponentManager(new ComponentSupplier(this));
    public boolean initialized = false;

    @Override
    public final Object getComponent() {
        return componentHolder.getComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes the block run once per instance, even if onCreate is called again.
        if (!initialized) {
            initialized = true;
            AppClassInjector component = (AppClassInjector) componentHolder.getComponent();

            // Throws ClassCastException unless the concrete subclass is AppClass.
            AppClass appClass = (AppClass) this;
            AppComponent appComponent = (AppComponent) component;

            Handler handler = (Handler) appComponent.handler.get();
            AppPreferences preferences = (AppPreferences) appComponent.preferences.get();
            InternetManager internetManager = (InternetManager) appComponent.internetManager.get();
        }
        super.onCreate();
    }
}
