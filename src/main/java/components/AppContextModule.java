/*
 * A plain holder: it keeps the one Context it is given and does nothing else.
 */
package components;

import android.content.Context;

/** Hands the application context to the application component's providers. */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
