/*
 * Application subclass that stores itself in the static instance field at creation and implements
 * activity lifecycle callbacks. Only the pause and resume callbacks change state: pause sets
 * NativeAdBinder.initialized to true and resume sets it to false. Started and resumed return early
 * for SplashActivity and PrivacyPolicyActivity, and the remaining callbacks only check their
 * arguments for null.
 */
package com.se.screenrecording;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;

import app.ui.ComponentApplication;

import app.ads.NativeAdBinder;

import kotlin.jvm.internal.Intrinsics;

public final class AppClass extends ComponentApplication implements Application.ActivityLifecycleCallbacks {
    public static AppClass instance;
    public boolean sdksInitialized;

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance is set after super.onCreate, so code reading it during the base setup sees
        // null.
        instance = this;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Pause sets the flag and resume clears it, so it stays true from any activity's pause
        // until the next resume of any activity.
        NativeAdBinder.initialized = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        NativeAdBinder.initialized = false;
        // The flag reset above runs for every activity, splash and privacy-policy screens
        // included, because this early return comes after it.
        if ((activity instanceof SplashActivity) || (activity instanceof PrivacyPolicyActivity)) {
            return;
        }
        boolean isAdActivity = activity instanceof AdActivity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if ((activity instanceof SplashActivity) || (activity instanceof PrivacyPolicyActivity)) {
            return;
        }
        boolean isAdActivity = activity instanceof AdActivity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
