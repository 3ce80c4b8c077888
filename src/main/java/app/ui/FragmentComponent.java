/*
 * Builds the fragment-level graph. It keeps the application component and three providers, each a
 * ProviderFactory given the application, activity bindings and activity components, this component
 * and its own index, and each wrapped by CachedProvider.of. By implementing the four recorder.ui
 * interfaces, one instance can stand in for each fragment interface they extend. Because the
 * factories take this while it is still being constructed, they should not read the provider
 * fields until construction has finished.
 */
package app.ui;

import app.recorder.ui.RecorderBuilder;
import app.recorder.ui.RecorderComponent;
import app.recorder.ui.RecorderInjector;
import app.recorder.ui.RecorderViewModelProvider;
import injection.InjectedComponent;
import javax.inject.Provider;
import scoping.CachedProvider;
import providers.ProviderFactory;

public final class FragmentComponent implements RecorderInjector, RecorderComponent, RecorderBuilder, RecorderViewModelProvider, InjectedComponent {
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final AppComponent singletonComponent;

    /**
     * The component is assigned before the providers because each ProviderFactory receives this
     * during construction. The providers differ only in the trailing index, 0 to 2.
     */
    public FragmentComponent(AppComponent appComponent, ActivityBindings activityBindings, ActivityComponent activityComponent) {
        this.singletonComponent = appComponent;
        this.provider0 = CachedProvider.of(new ProviderFactory(appComponent, activityBindings, activityComponent, this, 0));
        this.provider1 = CachedProvider.of(new ProviderFactory(appComponent, activityBindings, activityComponent, this, 1));
        this.provider2 = CachedProvider.of(new ProviderFactory(appComponent, activityBindings, activityComponent, this, 2));
    }
}
