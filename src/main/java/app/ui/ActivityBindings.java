/*
 * Activity-retained component that keeps the app-level component and a dispatcher provider built
 * from a DispatchFactory, which receives both the app component and this component with selector
 * 0.
 */
package app.ui;

import app.dispatch.DispatchFactory;
import injection.InjectedComponent;
import javax.inject.Provider;
import scoping.CachedProvider;
import components.ActivityRetainedComponent;

public final class ActivityBindings implements ActivityRetainedComponent, md.a_2, md.f_2, InjectedComponent {
    public final AppComponent singletonComponent;
    public final ActivityBindings self = this;
    public final Provider dispatcher;

    public ActivityBindings(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        this.dispatcher = CachedProvider.of(new DispatchFactory(appComponent, this, 0));
    }
}
