/*
 * Shared base for six activities that injects their dependencies once from the generated
 * component. The constructor stores a kind and registers a ContextAvailableInjector whose argument
 * depends on that kind. injectMembers later casts both the generated component and this object by
 * the same kind. It then fills the activity's preference, network and ad-manager fields from the
 * application-level component, and its view binding from the activity-level component.
 */
package app.ui;

import app.bubble.CropEditorBinding;
import app.bubble.ItemListBinding;
import app.bubble.LanguageActivityBinding;
import app.bubble.ScreenshotViewBinding;
import app.bubble.TextLogoBinding;
import app.bubble.VideoPlayerBinding;
import app.helpers.AudioController;
import network.InternetManager;
import prefs.AppPreferences;
import injection.ContextAvailableInjector;

import com.se.screenrecording.ImageEditActivity;
import com.se.screenrecording.ImageGalleryActivity;
import com.se.screenrecording.LanguageActivity;
import com.se.screenrecording.SSViewActivity;
import com.se.screenrecording.TextAndLogoActivity;
import com.se.screenrecording.VideoPlayActivity;

/**
 * activityKind selects the concrete activity: 0 is ImageEditActivity, 1 is ImageGalleryActivity,
 * 2 is LanguageActivity, 3 is SSViewActivity, 4 is TextAndLogoActivity, anything else is
 * VideoPlayActivity. The casts in injectMembers throw ClassCastException if the subclass does not
 * match.
 */
public abstract class MultiActivityInjector extends BaseLocalizedActivity {
    /**
     * Fixed at construction and read only by injectMembers. Any value above 4 reaches the
     * VideoPlayActivity branch there.
     */
    public final int activityKind;

    /**
     * Starts false for each new instance. Once true, every later injectMembers call returns
     * without reading any provider.
     */
    public boolean activityInjected;

    /**
     * ContextAvailableInjector arguments by kind: 1 gives 5, 2 gives 8, 3 gives 10, 4 gives 12, 5
     * gives 13, 6 gives 14, anything else gives 4. Kinds 5 and 6 get their own argument but share
     * the default injectMembers branch, which expects a VideoPlayActivity.
     */
    public MultiActivityInjector(int kind) {
        // The superclass receives 0 for every kind; this class keeps its own kind separately in
        // activityKind.
        super(0);
        this.activityKind = kind;
        this.activityInjected = false;
        // Each branch returns right after registering, so one listener is added per instance. Kind
        // 0 falls to the default and shares argument 4 with any unlisted kind.
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 5));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 8));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 10));
                return;
            case 4:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 12));
                return;
            case 5:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 13));
                return;
            case 6:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 14));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableInjector(this, 4));
                return;
        }
    }

    /**
     * A subclass that does not override initViews finishes at once when initViews is called.
     */
    @Override
    public void initViews() {
        finish();
    }

    /**
     * Runs at most once per instance because activityInjected is set before any provider is
     * queried. All branches take preferences, InternetManager and both ad managers from the
     * singleton component and the binding from the activity component.
     */
    @Override
    public void injectMembers() {
        // The six branches differ in the component interface, the target class, the binding
        // provider and the field written. The providers are viewBinding2, 3, 6, 8, 10 and 11.
        // ImageGalleryActivity receives its binding in galleryBinding, while the other branches
        // use binding.
        switch (activityKind) {
            case 0:
                if (!this.activityInjected) {
                    // The flag is set before generatedComponent is called, so if a cast throws,
                    // the exception propagates and a later call does not retry.
                    this.activityInjected = true;
                    // The generated component must implement both the screen interface and
                    // ActivityComponent. ActivityComponent's fields hold the binding providers and
                    // the link to the singleton component.
                    ImageEditComponent component = (ImageEditComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    ImageEditActivity activity = (ImageEditActivity) this;
                    // singletonComponent exposes the app-wide providers that every branch reads in
                    // the same order: preferences, InternetManager, interstitial manager, then
                    // native manager.
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (CropEditorBinding) activityComponent.viewBinding2.get();
                }
                return;
            case 1:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    ImageGalleryComponent component = (ImageGalleryComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    ImageGalleryActivity activity = (ImageGalleryActivity) this;
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.galleryBinding = (ItemListBinding) activityComponent.viewBinding3.get();
                }
                return;
            case 2:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    LanguageComponent component = (LanguageComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    LanguageActivity activity = (LanguageActivity) this;
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (LanguageActivityBinding) activityComponent.viewBinding6.get();
                }
                return;
            case 3:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    SsViewComponent component = (SsViewComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    SSViewActivity activity = (SSViewActivity) this;
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (ScreenshotViewBinding) activityComponent.viewBinding8.get();
                }
                return;
            case 4:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    TextAndLogoComponent component = (TextAndLogoComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    TextAndLogoActivity activity = (TextAndLogoActivity) this;
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (TextLogoBinding) activityComponent.viewBinding10.get();
                }
                return;
            default:
                if (!this.activityInjected) {
                    this.activityInjected = true;
                    // Kinds 5, 6 and any other value above 4 all reach this branch, so their
                    // subclass must be a VideoPlayActivity.
                    VideoPlayComponent component = (VideoPlayComponent) generatedComponent();
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    VideoPlayActivity activity = (VideoPlayActivity) this;
                    AppComponent appComponent = activityComponent.singletonComponent;
                    activity.appSharedPreferences = (AppPreferences) appComponent.preferences.get();
                    activity.internetManager = (InternetManager) appComponent.internetManager.get();
                    activity.adsFullScreenManager = (app.ads.InterstitialAdManager) appComponent.interstitialAdManager.get();
                    activity.adsNativeManager = (app.ads.NativeAdManager) appComponent.nativeAdManager.get();
                    activity.binding = (VideoPlayerBinding) activityComponent.viewBinding11.get();
                    // Only the video branch also takes an AudioController, and it takes it from
                    // the singleton component rather than the activity component.
                    activity.audioController = (AudioController) appComponent.audioController.get();
                }
                return;
        }
    }
}
