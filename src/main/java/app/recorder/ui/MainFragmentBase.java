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

/**
 * Adds a second context wrapper and injection flag. injectIfNeeded casts this to
 * VideoListFragment, so only that class can extend this base.
 */
public abstract class MainFragmentBase extends InjectableFragment {

    public md.k_2 mainContext;
    public boolean mainContextReady;
    /**
     * This class has its own flag because injectIfNeeded is overridden. The parent's calls
     * dispatch here, so the parent's injected flag is never set.
     */
    public boolean mainInjected = false;

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater inflater = super.F(savedInstanceState);
        // super.F already returned a cloned inflater, and this wraps it a second time.
        return inflater.cloneInContext(new md.k_2(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!mainInjected) {
            mainInjected = true;
            MainFragmentComponent provider = ((MainFragmentComponent) this.b());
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
            // super.l() here returns the parent's wrapper, so this wrapper sits on top of it.
            mainContext = new md.k_2(super.l(), this);
            mainContextReady = y.d_2.q(super.l());
        }
    }


    @Override
    public final Context l() {
        // Same null rule as the parent, but keyed on this class's own readiness flag.
        if (super.l() == null && !mainContextReady) {
            return null;
        }
        initMainContext();
        return mainContext;
    }

    @Override
    public final void y(Activity activity) {
        // The parent's attach already ran its initContext and, by dispatch, this injectIfNeeded.
        // The calls below then find that work done.
        super.y(activity);
        boolean sameActivity = true;
        if (mainContext != null && md.g_2.c(mainContext) != activity) {
            sameActivity = false;
        }
        hc.o_2.h(sameActivity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initMainContext();
        injectIfNeeded();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initMainContext();
        injectIfNeeded();
    }
}
