package b;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.ComponentActivity;

/** The activity's OnBackPressedDispatcher under its shrunk name. */
public final class c0_2 {
    private final ComponentActivity activity;

    public c0_2(ComponentActivity activity) {
        this.activity = activity;
    }

    public final void a(OnBackPressedCallback callback) {
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }
}
