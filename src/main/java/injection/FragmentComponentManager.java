/*
 * Lazily builds a fragment's FragmentComponent on top of the host activity's ActivityComponent,
 * reusing that component's singleton component and activity module, and caches the result.
 * findActivity unwraps context wrappers to reach an Activity.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.ui.ActivityComponent;
import app.ui.FragmentComponent;

/** Hilt's FragmentComponentManager shape: builds a fragment's component. */
public final class FragmentComponentManager implements ComponentHolder {
    private final Fragment fragment;
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // The fragment must be attached to an activity that implements ComponentHolder
                    // and holds an ActivityComponent. Before attachment getActivity is null, so
                    // this line throws NullPointerException.
                    ActivityComponent activityComponent = (ActivityComponent) ((ComponentHolder) fragment.getActivity()).generatedComponent();
                    component = new FragmentComponent(activityComponent.singletonComponent, activityComponent.activityModule, activityComponent);
                }
            }
        }
        return component;
    }

    /** The activity under a chain of context wrappers. */
    public static Context findActivity(Context context) {
        // Stops at the first Activity or at a context that is not a wrapper. The latter is
        // returned as it is, so the result is not always an Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
