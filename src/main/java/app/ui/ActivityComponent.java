/*
 * Per-activity component that holds the activity, its activity-retained bindings and the app-level
 * component, and builds twelve view-binding providers. Each provider wraps a ViewBindingFactory
 * that gets the same three components and differs only in a trailing integer from 0 to 11.
 */
package app.ui;

import android.app.Activity;

import app.binding.ViewBindingFactory;
import injection.InjectedComponent;
import javax.inject.Provider;
import scoping.CachedProvider;

public final class ActivityComponent implements ActivityInjector, ActivityFactory, Holder, ActivityLauncher, FragmentInjector, SettingsInjector, ServiceInjector, ReceiverInjector, ViewModelInjector, DialogInjector, ProviderInjector, ContentInjector, md.h_2, InjectedComponent {
    public final Activity activity;
    public final ActivityBindings activityModule;
    public final AppComponent singletonComponent;
    /**
     * self is the same object as this, held as a field.
     */
    public final ActivityComponent self = this;
    public final Provider viewBinding0;
    public final Provider viewBinding1;
    public final Provider viewBinding2;
    public final Provider viewBinding3;
    public final Provider viewBinding4;
    public final Provider viewBinding5;
    public final Provider viewBinding6;
    public final Provider viewBinding7;
    public final Provider viewBinding8;
    public final Provider viewBinding9;
    public final Provider viewBinding10;
    public final Provider viewBinding11;

    public ActivityComponent(AppComponent appComponent, ActivityBindings activityBindings, Activity activity) {
        this.singletonComponent = appComponent;
        this.activityModule = activityBindings;
        this.activity = activity;
        // This component is handed to each factory while the constructor is still running, so at
        // that moment the viewBinding fields assigned further down are still null; a factory must
        // not read them during its own construction.
        this.viewBinding0 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 0));
        this.viewBinding1 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 1));
        this.viewBinding2 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 2));
        this.viewBinding3 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 3));
        this.viewBinding4 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 4));
        this.viewBinding5 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 5));
        this.viewBinding6 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 6));
        this.viewBinding7 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 7));
        this.viewBinding8 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 8));
        this.viewBinding9 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 9));
        this.viewBinding10 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 10));
        this.viewBinding11 = CachedProvider.of(new ViewBindingFactory(appComponent, activityBindings, this, 11));
    }
}
