/*
 * Builds twelve providers and exposes them as public fields. Each is an IndexedProvider given a
 * fixed index from 0 to 11 and this component, then passed through CachedProvider.of. Callers
 * reach a dependency by calling get() on a field and casting the result, and
 * injectRecordingService does this for five of them to fill a RecordingService. The constructor
 * has to finish before any get() call, because each provider holds this component while later
 * fields are still unassigned.
 */
package app.ui;

import android.hardware.SensorManager;
import android.media.projection.MediaProjectionManager;
import android.view.LayoutInflater;
import android.view.WindowManager;

import chathead.RecordingServiceInjector;
import com.se.screenrecording.services.RecordingService;
import components.AppContextModule;
import components.RetainedComponentEntryPoint;
import components.ServiceComponentEntryPoint;
import entrypoints.ApplicationEntryPoint;
import inject.ValueProvider;
import injection.InjectedComponent;
import prefs.AppPreferences;
import providers.IndexedProvider;
import scoping.CachedProvider;

public final class AppComponent implements AppClassInjector, ApplicationEntryPoint, RetainedComponentEntryPoint, ServiceComponentEntryPoint, InjectedComponent, RecordingServiceInjector {
    public final AppComponent self = this;

    public final ValueProvider internetManager;

    public final ValueProvider handler;

    public final ValueProvider preferences;
    public final ValueProvider provider10;
    public final ValueProvider provider11;

    public final ValueProvider interstitialAdManager;

    public final ValueProvider nativeAdManager;

    public final ValueProvider audioController;

    public final ValueProvider windowManager;

    public final ValueProvider layoutInflater;

    public final ValueProvider mediaProjectionManager;

    public final ValueProvider sensorManager;
    /**
     * Kept from the constructor argument and assigned before any provider is built, so it is
     * already set by the time a provider can first reach this component.
     */
    public final AppContextModule module;

    public AppComponent(AppContextModule appModule) {
        module = appModule;
        // Construction order differs from index order: internetManager is 2, and windowManager (6)
        // is built after layoutInflater (7). Match a field to its index by the literal, not by
        // position.
        handler = CachedProvider.of(new IndexedProvider(0, this));
        preferences = CachedProvider.of(new IndexedProvider(1, this));
        interstitialAdManager = CachedProvider.of(new IndexedProvider(3, this));
        internetManager = CachedProvider.of(new IndexedProvider(2, this));
        nativeAdManager = CachedProvider.of(new IndexedProvider(4, this));
        audioController = CachedProvider.of(new IndexedProvider(5, this));
        layoutInflater = CachedProvider.of(new IndexedProvider(7, this));
        windowManager = CachedProvider.of(new IndexedProvider(6, this));
        mediaProjectionManager = CachedProvider.of(new IndexedProvider(8, this));
        sensorManager = CachedProvider.of(new IndexedProvider(9, this));
        provider10 = CachedProvider.of(new IndexedProvider(10, this));
        provider11 = CachedProvider.of(new IndexedProvider(11, this));
    }

    /**
     * Copies five provider values into the service's fields. Each get() result is cast to the
     * field's type, so an index whose provider yields another type fails here with
     * ClassCastException rather than later, at use.
     */
    @Override
    public void injectRecordingService(RecordingService service) {
        service.appSharedPreferences = (AppPreferences) preferences.get();
        service.windowManager = (WindowManager) windowManager.get();
        service.inflater = (LayoutInflater) layoutInflater.get();
        service.mediaProjectionManager = (MediaProjectionManager) mediaProjectionManager.get();
        service.sensorManager = (SensorManager) sensorManager.get();
    }

}
