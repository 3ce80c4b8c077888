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

/**
 * Adds a third context wrapper and injection flag. injectIfNeeded casts this to
 * ScreenshotListFragment, so only that class can extend this base.
 */
public abstract class GridFragmentBase extends InjectableFragment {

    public md.k_2 gridContext;
    public boolean gridContextReady;
    /**
     * This class has its own flag because injectIfNeeded is overridden. The parent's calls
     * dispatch here, so the parent's injected flag is never set.
     */
    public boolean gridInjected = false;

    @Override
    public final LayoutInflater F(Bundle savedInstanceState) {
        LayoutInflater inflater = super.F(savedInstanceState);
        // super.F already returned a cloned inflater, and this wraps it again.
        return inflater.cloneInContext(new md.k_2(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!gridInjected) {
            gridInjected = true;
            GridFragmentComponent provider =((GridFragmentComponent) this.b());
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
            // super.l() here returns the parent's wrapper, so this one is layered on top of it.
            gridContext = new md.k_2(super.l(), this);
            gridContextReady = y.d_2.q(super.l());
        }
    }

    @Override
    public final Context l() {
        // Same null rule as the parent, but keyed on gridContextReady.
        if (super.l() == null && !gridContextReady) {
            return null;
        }
        initGridContext();
        return gridContext;
    }

    @Override
    public final void y(Activity activity) {
        // The parent's attach has already run injection through dispatch to this class's
        // injectIfNeeded. The repeated call below is a no-op.
        super.y(activity);
        boolean sameActivity = true;
        if (gridContext != null && md.g_2.c(gridContext) != activity) {
            sameActivity = false;
        }
        hc.o_2.h(sameActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initGridContext();
        injectIfNeeded();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initGridContext();
        injectIfNeeded();
    }
}
