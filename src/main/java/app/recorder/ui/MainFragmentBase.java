/*
 * Gives VideoListFragment its context and its dependencies by adding a wrapper and a one-time
 * injection on top of InjectableFragment. Each onAttach overload calls super first and then runs
 * initMainContext and injectIfNeeded. Because this injectIfNeeded overrides the parent's, the
 * parent's onAttach already reaches it, and mainInjected makes the later call return at once.
 * getContext returns mainContext, which wraps the context returned by the parent's getContext.
 */
package app.recorder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.bubble.SearchResultsBinding;
import app.ui.AppComponent;
import app.ui.FragmentComponent;

import prefs.AppPreferences;

import network.InternetManager;
import androidx.core.util.Preconditions;
import injection.FragmentGetContextFix;
import injection.FragmentContextWrapper;
import injection.FragmentComponentManager;

public abstract class MainFragmentBase extends InjectableFragment {

    public FragmentContextWrapper mainContext;
    public boolean mainContextReady;
    public boolean mainInjected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // super.onGetLayoutInflater already returned a cloned inflater, and this wraps it a second
        // time.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!mainInjected) {
            // The flag is set before the lookups, so a provider that throws is not retried on a
            // later attach.
            mainInjected = true;
            MainFragmentComponent provider = ((MainFragmentComponent) this.generatedComponent());
            FragmentComponent component = (FragmentComponent) provider;
            AppComponent appComponent = component.singletonComponent;
            ((VideoListFragment) this).appPreferences = (AppPreferences) appComponent.preferences.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManager.get();
            NativeAdManager nativeAdManager = (NativeAdManager) appComponent.nativeAdManager.get();
            ((VideoListFragment) this).internetManager = (InternetManager) appComponent.internetManager.get();
            ((VideoListFragment) this).binding = (SearchResultsBinding) component.provider2.get();
        }
    }

    public final void initMainContext() {
        if (mainContext == null) {
            // super.getContext() here returns the parent's wrapper, so this wrapper sits on top of
            // it.
            mainContext = new FragmentContextWrapper(super.getContext(), this);
            // When this check is true, getContext goes on returning mainContext even once the
            // parent's context is null.
            mainContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Returns null before attach unless mainContextReady is set; otherwise it builds the
        // wrapper on first use and keeps returning that same wrapper.
        if (super.getContext() == null && !mainContextReady) {
            return null;
        }
        initMainContext();
        return mainContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // The first attach has no wrapper and passes. A later attach from a different activity
        // instance makes checkState throw IllegalStateException.
        if (mainContext != null && FragmentComponentManager.findActivity(mainContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initMainContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initMainContext();
        injectIfNeeded();
    }
}
