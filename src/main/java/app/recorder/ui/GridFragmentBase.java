package app.recorder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.bubble.ListSectionBinding;
import app.ui.AppComponent;
import app.ui.SettingsComponent;

import prefs.AppPreferences;

import network.InternetManager;
import injection.Preconditions;
import injection.FragmentGetContextFix;
import injection.FragmentContextWrapper;
import injection.FragmentComponentManager;

/**
 * Adds a third context wrapper and injection flag. injectIfNeeded casts this to
 * ScreenshotListFragment, so only that class can extend this base.
 */
public abstract class GridFragmentBase extends InjectableFragment {

    public FragmentContextWrapper hiltContext3;
    public boolean contextReady3;
    /**
     * This class has its own flag because injectIfNeeded is overridden. The parent's calls
     * dispatch here, so the parent's injected flag is never set.
     */
    public boolean injected3 = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // super.F already returned a cloned inflater, and this wraps it again.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected3) {
            injected3 = true;
            GridFragmentComponent provider =((GridFragmentComponent) this.generatedComponent());
            SettingsComponent component = (SettingsComponent) provider;
            AppComponent appComponent = component.singletonComponent;
            ((ScreenshotListFragment) this).appPreferences = (AppPreferences) appComponent.preferences.get();
            InterstitialAdManager interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManager.get();
            NativeAdManager nativeAdManager = (NativeAdManager) appComponent.nativeAdManager.get();
            ((ScreenshotListFragment) this).internetManager = (InternetManager) appComponent.fileManager.get();
            ((ScreenshotListFragment) this).binding = (ListSectionBinding) component.provider0.get();
        }
    }

    public final void initContext3() {
        if (hiltContext3 == null) {
            // super.getContext() here returns the parent's wrapper, so this one is layered on top of it.
            hiltContext3 =    new FragmentContextWrapper(super.getContext(), this);
            contextReady3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Same null rule as the parent, but keyed on contextReady3.
        if (super.getContext() == null && !contextReady3) {
            return null;
        }
        initContext3();
        return hiltContext3;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The parent's attach has already run injection through dispatch to this class's
        // injectIfNeeded. The repeated call below is a no-op.
        super.onAttach(activity);
        boolean z = true;
        if (hiltContext3 != null && FragmentComponentManager.findActivity(hiltContext3) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext3();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext3();
        injectIfNeeded();
    }
}
