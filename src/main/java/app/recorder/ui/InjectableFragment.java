/*
 * A base fragment that stays on the app's event bus while it is alive and pulls preferences and
 * network helpers from a dependency component built on first use. onCreate records the host
 * activity and registers on the bus, and onDestroy unregisters. On attach, initContext wraps the
 * framework context once, and injectIfNeeded fetches the dependencies once, guarded by the
 * injected flag. Subclasses replace injectIfNeeded and getContext with their own flags and with
 * wrappers layered on this one. generatedComponent creates the FragmentComponentManager under
 * componentLock the first time it is needed and reuses it after that.
 */
package app.recorder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ui.AppComponent;
import app.ui.FragmentComponent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import prefs.AppPreferences;

import network.InternetManager;
import androidx.core.util.Preconditions;
import injection.FragmentGetContextFix;
import injection.FragmentContextWrapper;
import injection.FragmentComponentManager;
import injection.ComponentHolder;

/**
 * Fragment base that stays registered on the event bus from onCreate until onDestroy, and obtains
 * its collaborators once, on first attach.
 */
public class InjectableFragment extends Fragment implements ComponentHolder {

    // Declare EventBus
    public app.event.EventBus eventBus;
    /**
     * Volatile so that the unlocked first check in generatedComponent() sees a fully built
     * instance.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The monitor for the double-checked creation in generatedComponent. It is final, so every
     * thread synchronizes on the same object.
     */
    public final Object componentLock = new Object();
    public FragmentContextWrapper hiltContext;
    public boolean contextReady;
    public boolean injected = false;

    public AppPreferences appPreferences;

    /**
     * Set in onCreate, so getFragmentActivity returns null until onCreate has run.
     */
    public FragmentActivity fragmentActivity;

    public InternetManager internetManager;

    public final FragmentActivity getFragmentActivity(){
        return  fragmentActivity;
    }
    public final AppPreferences getAppPreferences(){
        return  appPreferences;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentActivity = requireActivity();
        eventBus = app.event.EventBus.getDefault();
       // Registration follows the superclass call. onDestroy unregisters, so the fragment is on the
       // bus only between these two callbacks.
       eventBus.register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Covers onDestroy running when onCreate never registered.
        if (eventBus!= null) {
            eventBus.unregister(this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (hiltContext == null) {
            hiltContext = new FragmentContextWrapper(super.getContext(), this);
            // When this check returns true, getContext keeps returning hiltContext even after the
            // framework context has become null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Casts the component to SettingsComponent and then to FragmentComponent; the object
            // must be both, or a ClassCastException is thrown.
            AppComponent appComponent = ((FragmentComponent) (SettingsComponent) generatedComponent()).singletonComponent;
            appPreferences = (AppPreferences) appComponent.preferences.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManager.get();
            NativeAdManager nativeAdManager = (NativeAdManager) appComponent.nativeAdManager.get();
            internetManager = (InternetManager) appComponent.internetManager.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check runs without the lock, so no synchronization is needed once the manager
        // exists. The second check inside the lock stops two threads that both saw null from
        // creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless contextReady is
        // true. In that case the wrapper kept from earlier is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A null hiltContext means this is the first attach and the check passes; later attaches
        // must come from the same activity instance, or an IllegalStateException is thrown.
        if (hiltContext != null && FragmentComponentManager.findActivity(hiltContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // Both overloads end with the same setup. The null check in initContext and the injected
        // flag make a second call through the other overload do nothing.
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }
}
