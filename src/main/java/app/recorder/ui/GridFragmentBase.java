/*
 * Gives ScreenshotListFragment its context and its dependencies by adding a second context wrapper
 * and a second one-time injection on top of InjectableFragment. Each onAttach overload calls super
 * first and then runs initGridContext and injectIfNeeded. Because injectIfNeeded is overridden,
 * the parent's onAttach already runs this class's version, so the gridInjected flag turns the
 * later call into a no-op. getContext returns gridContext, which wraps whatever the parent's
 * getContext returned.
 */
package app.recorder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.bubble.ListSectionBinding;
import app.ui.AppComponent;
import app.ui.FragmentComponent;

import prefs.AppPreferences;

import network.InternetManager;
import androidx.core.util.Preconditions;
import injection.FragmentGetContextFix;
import injection.FragmentContextWrapper;
import injection.FragmentComponentManager;

public abstract class GridFragmentBase extends InjectableFragment {

    public FragmentContextWrapper gridContext;
    public boolean gridContextReady;
    public boolean gridInjected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // super.onGetLayoutInflater already returned a cloned inflater, and this wraps it again.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the lookups, so if a provider throws, a later attach does not try
        // again.
        if (!gridInjected) {
            gridInjected = true;
            GridFragmentComponent provider =((GridFragmentComponent) this.generatedComponent());
            FragmentComponent component = (FragmentComponent) provider;
            AppComponent appComponent = component.singletonComponent;
            ((ScreenshotListFragment) this).appPreferences = (AppPreferences) appComponent.preferences.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManager.get();
            NativeAdManager nativeAdManager = (NativeAdManager) appComponent.nativeAdManager.get();
            ((ScreenshotListFragment) this).internetManager = (InternetManager) appComponent.internetManager.get();
            ((ScreenshotListFragment) this).binding = (ListSectionBinding) component.provider0.get();
        }
    }

    public final void initGridContext() {
        if (gridContext == null) {
            // super.getContext() here returns the parent's wrapper, so this one is layered on top
            // of it.
            gridContext = new FragmentContextWrapper(super.getContext(), this);
            // When this check returns true, getContext keeps handing out gridContext even after
            // super.getContext() has become null.
            gridContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Same null rule as the parent, but keyed on gridContextReady.
        if (super.getContext() == null && !gridContextReady) {
            return null;
        }
        initGridContext();
        return gridContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A null gridContext means this is the first attach, so the check passes. After that, the
        // wrapper's activity must be the same instance that is passed in, or checkState throws
        // IllegalStateException with this message.
        if (gridContext != null && FragmentComponentManager.findActivity(gridContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initGridContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initGridContext();
        injectIfNeeded();
    }
}
