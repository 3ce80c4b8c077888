/*
 * Calls the activity's injectMembers as soon as a context is available, which happens inside
 * ComponentActivity's onCreate, before the code that follows super.onCreate.
 */
package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.LazyInjectedActivity;

/**
 * Hilt's listener that injects an activity once its context is available; kind names the activity
 * (2 CropImage … 13 VideoPlay), whose own injectMembers picks what it receives.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    private final LazyInjectedActivity activity;
    private final int kind;

    public ContextAvailableInjector(LazyInjectedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The context argument is not inspected; every call runs the injection.
     */
    @Override
    public void onContextAvailable(Context context) {
        activity.injectMembers();
    }
}
