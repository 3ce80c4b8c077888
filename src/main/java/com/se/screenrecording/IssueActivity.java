/*
 * Feedback screen whose dependencies are assigned by hand from generated components.
 * injectMembers, guarded by issueInjected, pulls preferences, the internet manager, the
 * interstitial and native ad managers and the view binding from the activity component. onCreate
 * builds a feedback subject from the app name, the current time, a fixed version string, the
 * device model and the manufacturer. It passes that text with the binding to a ViewClickListener
 * on the search card.
 */
package com.se.screenrecording;

import android.os.Build;
import android.os.Bundle;

import com.se.screen.recoder.R;

import prefs.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.bubble.SearchBarBinding;

import network.InternetManager;
import injection.ContextAvailableInjector;

import app.ui.BaseLocalizedActivity;
import app.ui.AppComponent;
import app.ui.ViewClickListener;
import app.ui.ActivityComponent;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class IssueActivity extends BaseLocalizedActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public SearchBarBinding binding;
    public boolean issueInjected = false;

    public IssueActivity() {
        super(0);
        // Context-available listeners are dispatched at the start of the activity's onCreate, so
        // registering in the constructor puts this one in place before that dispatch.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 6));
    }

    @Override
    public final void initViews() {
        // Ends the activity as soon as initViews is called.
        finish();
    }

    @Override
    public final void injectMembers() {
        // The flag makes the injection run at most once, so a repeated call keeps the first set of
        // instances.
        if (this.issueInjected) {
            return;
        }
        this.issueInjected = true;
        ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
        AppComponent appComponent = activityComponent.singletonComponent;
        appSharedPreferences = (AppPreferences) appComponent.preferences.get();
        internetManager = (InternetManager) appComponent.internetManager.get();
        adsFullScreenManager = (InterstitialAdManager) appComponent.interstitialAdManager.get();
        adsNativeManager = (NativeAdManager) appComponent.nativeAdManager.get();
        // onCreate reads binding, so it throws UninitializedPropertyAccessException unless this
        // assignment has already run.
        this.binding = (SearchBarBinding) activityComponent.viewBinding4.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SearchBarBinding searchBarBinding = this.binding;
        if (searchBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBarBinding = null;
        }
        setContentView(searchBarBinding.root);
        // The pattern orders year, then day, then month, with a trailing slash. hh is a 12-hour
        // clock with no AM/PM marker, so morning and afternoon times format alike.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/dd/MM/ hh:mm", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The finished text reads: Feedback of <app name> on <time> of version 2.1.2, Model is
        // <model> and Manufacture is <manufacturer>.
        StringBuilder sb = new StringBuilder("Feedback of ");
        sb.append(getResources().getString(R.string.app_name));
        sb.append(" on ");
        sb.append(simpleDateFormat.format(calendar.getTime()));
        sb.append(" of version 2.1.2, Model is ");
        sb.append(Build.MODEL);
        sb.append(" and Manufacture is ");
        sb.append(Build.MANUFACTURER);
        SearchBarBinding searchBarBinding2 = this.binding;
        if (searchBarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBarBinding2 = null;
        }
        // The listener receives the activity, the binding, the StringBuilder itself rather than a
        // String, and code 0.
        ViewClickListener viewClickListener = new ViewClickListener(this, searchBarBinding2, sb, 0);
        searchBarBinding2.searchCard.setOnClickListener(viewClickListener);
    }
}
