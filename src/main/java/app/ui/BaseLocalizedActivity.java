/*
 * Abstract base activity that applies the saved app language to the context before the activity
 * attaches, registers a back-press callback in onCreate and exposes its collaborators through
 * throwing getters. The locale comes from the "language_code" entry in the "Prefs" shared
 * preferences. The getters throw while their fields are still null, so they can only be used after
 * the fields have been assigned. Subclasses supply initViews.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import network.InternetManager;
import prefs.AppPreferences;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import kotlin.jvm.internal.Intrinsics;
import callbacks.BackPressCallback;

public abstract class BaseLocalizedActivity extends LazyInjectedActivity {
    public AppCompatActivity activity;
    public InternetManager internetManager;
    public InterstitialAdManager adsFullScreenManager;
    public NativeAdManager adsNativeManager;
    public AppPreferences appSharedPreferences;

    public BaseLocalizedActivity(int i) {
        super(i);
    }

    /**
     * Behaves like a Kotlin lateinit getter: it throws UninitializedPropertyAccessException while
     * the field is null instead of returning null, and getAppSharedPreferences and getActivity do
     * the same.
     */
    public final InterstitialAdManager getAdsFullScreenManager() {
        InterstitialAdManager manager = adsFullScreenManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adsFullScreenManager");
            throw null;
        }
        return manager;
    }

    public final AppPreferences getAppSharedPreferences() {
        AppPreferences preferences = appSharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            throw null;
        }
        return preferences;
    }

    // Applies the saved language before the activity's resources are used.
    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context c) {
        Intrinsics.checkNotNullParameter(c, "c");
        try {
            SharedPreferences prefs = c.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs.edit(), "edit(...)");
            // From API 24 a new context carrying the locale is built and attached; earlier
            // versions change the existing Resources configuration in place and attach the
            // original context. For example, a saved code "ar" gives Locale("ar") and a
            // right-to-left layout direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A missing key falls back to "en".
                String languageCode = prefs.getString("language_code", "en");
                Intrinsics.checkNotNull(languageCode);
                Locale locale = new Locale(languageCode);
                Locale.setDefault(locale);
                Configuration configuration = c.getResources().getConfiguration();
                configuration.setLocale(locale);
                configuration.setLayoutDirection(locale);
                Context localizedContext = c.createConfigurationContext(configuration);
                Intrinsics.checkNotNullExpressionValue(localizedContext, "createConfigurationContext(...)");
                c = localizedContext;
            } else {
                String languageCode = prefs.getString("language_code", "en");
                Intrinsics.checkNotNull(languageCode);
                Locale locale2 = new Locale(languageCode);
                Locale.setDefault(locale2);
                Resources resources = c.getResources();
                Configuration configuration2 = resources.getConfiguration();
                configuration2.locale = locale2;
                configuration2.setLayoutDirection(locale2);
                resources.updateConfiguration(configuration2, resources.getDisplayMetrics());
            }
        } catch (Exception ignored) {
        }
        super.attachBaseContext(c);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is set only here, so getActivity throws if it is called before onCreate.
        this.activity = this;
        OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
        BackPressCallback listener = new BackPressCallback(this);
        // Passing this as the lifecycle owner ties the callback to the activity's lifecycle, so
        // the dispatcher drops it when the activity is destroyed.
        backDispatcher.addCallback(this, listener);
    }

    public final AppCompatActivity getActivity() {
        AppCompatActivity current = activity;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return current;
    }

    public abstract void initViews();
}
