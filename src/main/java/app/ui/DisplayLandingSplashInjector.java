/*
 * Shared base for three ad-showing activities that fills their injected fields from a dependency
 * component at most once. The constructor records a kind and registers a ContextAvailableInjector
 * whose argument depends on that kind. injectMembers later uses the same kind to cast the
 * generated component and this object to the matching activity. It then writes app-level providers
 * from the singleton component, and a view binding from the activity component, into that
 * activity's fields.
 */
package app.ui;

import app.ads.BaseNativeAdActivity;
import app.bubble.AnimationBinding;
import app.bubble.TabbedPagerBinding;
import app.bubble.TitleTextBinding;
import network.InternetManager;
import prefs.AppPreferences;
import injection.ContextAvailableInjector;

import com.se.screenrecording.DisplayOverAppNativeActivity;
import com.se.screenrecording.LandingActivity;
import com.se.screenrecording.SplashActivity;

/**
 * adScreenKind selects the concrete activity: 0 is DisplayOverAppNativeActivity, 1 is
 * LandingActivity, anything else is SplashActivity. The casts in injectMembers throw
 * ClassCastException if the subclass does not match.
 */
public abstract class DisplayLandingSplashInjector extends BaseNativeAdActivity {
    /**
     * Fixed in the constructor and read by injectMembers. The two methods map kinds differently:
     * kind 0 registers argument 3 and injects as DisplayOverAppNativeActivity, while kind 2
     * registers argument 11 but falls to the Splash branch.
     */
    public final int adScreenKind;

    /**
     * Set to true before any provider is queried, so a repeated injectMembers call leaves the
     * fields untouched, even after an earlier call threw partway.
     */
    public boolean adScreenInjected;

    /**
     * adScreenInjected is cleared before addOnContextAvailableListener receives the kind-specific
     * ContextAvailableInjector argument: 1 gives 7, 2 gives 11, anything else gives 3.
     */
    public DisplayLandingSplashInjector(int kind) {

        this.adScreenInjected = false;
        this.adScreenKind = kind;
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 7));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 11));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 3));
                return;
        }

    }

    @Override
    public final void injectMembers() {
        // Every branch reads the same four providers: preferences, InternetManager, and the
        // interstitial and native ad managers. They differ only in the component interface, the
        // target class and the binding provider, which is viewBinding1, viewBinding5 or
        // viewBinding9.
        switch (adScreenKind) {
            case 0:
                if (!this.adScreenInjected) {
                    this.adScreenInjected = true;
                    // The double cast needs the generated component to implement both the
                    // screen-specific interface and ActivityComponent. ActivityComponent is the
                    // type whose fields hold the providers.
                    DisplayOverAppComponent component = (DisplayOverAppComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    DisplayOverAppNativeActivity activity = (DisplayOverAppNativeActivity) this;
                    // singletonComponent supplies the application-level objects, while the view
                    // binding comes from the activity component itself.
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (TitleTextBinding) activityComponent.viewBinding1.get();
                }
                return;
            case 1:
                if (!this.adScreenInjected) {
                    this.adScreenInjected = true;
                    LandingComponent component = (LandingComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    LandingActivity activity = (LandingActivity) this;
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (TabbedPagerBinding) activityComponent.viewBinding5.get();
                }
                return;
            default:
                if (!this.adScreenInjected) {
                    this.adScreenInjected = true;
                    SplashComponent component = (SplashComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    SplashActivity activity = (SplashActivity) this;
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (AnimationBinding) activityComponent.viewBinding9.get();
                }
                return;
        }
    }
}
