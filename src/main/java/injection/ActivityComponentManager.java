/*
 * Lazily builds an activity's ActivityComponent on the application's AppComponent and caches it
 * for this manager.
 */
package injection;

import android.app.Activity;

import app.ui.ActivityBindings;
import app.ui.ActivityComponent;
import app.ui.AppComponent;

/** Hilt's ActivityComponentManager shape: builds the activity's component. */
public final class ActivityComponentManager implements ComponentHolder {
    private final Activity activity;
    /**
     * volatile supports the double-checked locking below.
     */
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // The application must implement GeneratedComponentManager and return an
                    // AppComponent, or the casts throw.
                    AppComponent app = (AppComponent) ((GeneratedComponentManager) activity.getApplication()).getComponent();
                    component = new ActivityComponent(app, new ActivityBindings(app), activity);
                }
            }
        }
        return component;
    }
}
