/*
 * Builds one app-wide object per index whenever get is called: a main-thread Handler, the
 * preferences, the network checker, the two ad managers, the audio controller and three system
 * services. Each call makes a fresh object. The ad managers take their dependencies through the
 * component's own providers, so they share whatever those providers keep.
 */
package providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.helpers.AudioController;
import app.ui.AppComponent;
import inject.ValueProvider;
import network.InternetManager;
import prefs.AppPreferences;

/**
 * Makes the application component's objects, one per index (Hilt's SwitchingProvider). The
 * component's CachedProvider keeps each one.
 */
public final class IndexedProvider implements ValueProvider {
    private final int index;
    private final AppComponent component;

    public IndexedProvider(int index, AppComponent component) {
        this.index = index;
        this.component = component;
    }

    @Override
    public Object get() {
        // Every case reads the same application context from the component's module.
        Context context = component.module.context;
        switch (index) {
            case 0:
                return new Handler(Looper.getMainLooper());
            case 1:
                return new AppPreferences(context);
            case 2:
                return new InternetManager(context);
            case 3:
                // Its arguments come from the component's providers, so this manager gets the same
                // instances as their other users whenever those providers cache.
                return new InterstitialAdManager((InternetManager) component.internetManager.get(),
                        (AppPreferences) component.preferences.get(), (Handler) component.handler.get());
            case 4:
                return new NativeAdManager((InternetManager) component.internetManager.get(),
                        (AppPreferences) component.preferences.get());
            case 5:
                return new AudioController(context);
            case 6:
                return context.getSystemService(Context.WINDOW_SERVICE);
            case 7:
                return LayoutInflater.from(context);
            case 8:
                return context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            case 9:
                return context.getSystemService(Context.SENSOR_SERVICE);
            default:
                // An index outside 0 to 9 is a wiring error and fails at once.
                throw new AssertionError(index);
        }
    }
}
