package md;

import android.app.Activity;

import app.ui.ActivityBindings;
import app.ui.ActivityComponent;
import app.ui.AppComponent;
import injection.GeneratedComponentManager;

/** Hilt's ActivityComponentManager under its shrunk name: builds the activity's component. */
public final class b_2 implements od.b_2 {
    private final Activity activity;
    private volatile Object component;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    AppComponent app = (AppComponent) ((GeneratedComponentManager) activity.getApplication()).getComponent();
                    component = new ActivityComponent(app, new ActivityBindings(app), activity);
                }
            }
        }
        return component;
    }
}
