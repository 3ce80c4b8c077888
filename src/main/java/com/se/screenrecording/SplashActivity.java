/*
 * Launcher screen that finishes the consent flow before any ad work. onCreate shows and starts the
 * animation and requests a consent info update. Success goes to ConsentLoadListener; failure goes
 * to SplashConsentHandler along with the error. When consent allows ads, initAdsAndProceed records
 * agreement, starts the ads SDK, wires the shared interstitial manager and requests the ad.
 */
package com.se.screenrecording;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.se.screen.recoder.R;

import app.ads.AdWaitRunnable;
import app.ads.ConsentLoadListener;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoadCallback;
import app.ads.NativeAdBinder;
import app.bubble.AnimationBinding;
import app.ui.DisplayLandingSplashInjector;
import app.ui.SplashConsentHandler;
import app.ui.SplashNavigator;
import dialog.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launcher screen: plays the animation, asks for ad consent, tries the splash interstitial and then
 * lets SplashNavigator open the next screen.
 */
public final class SplashActivity extends DisplayLandingSplashInjector {
    public static final int START_STATE = 0;
    public AnimationBinding binding;
    public boolean launched = false;

    public SplashActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnimationBinding animationBinding = this.binding;
        if (animationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            animationBinding = null;
        }
        setContentView(animationBinding.root);
        animationBinding.animationView.playAnimation();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new ConsentLoadListener(this, consentInformation),
                error -> new SplashConsentHandler(consentInformation, this).onConsentFormDismissed(error));
    }

    /**
     * Consent allows ads: the interstitial is asked for, and SplashNavigator moves on when it is
     * dismissed, fails to load or does not come before the timeout.
     */
    public final void initAdsAndProceed() {
        // The agreement flag is saved before the SDK starts, so it is kept even if the ad never
        // loads.
        getAppSharedPreferences().editor.putBoolean("isAgreeConsent", true).apply();
        MobileAds.initialize(this);
        InterstitialAdManager manager = getAdsFullScreenManager();
        // The navigator, loading dialog and timeout task are set before the timeout is scheduled
        // and the load starts. Whichever ends first therefore finds them all in place.
        manager.fullScreenCallback = new SplashNavigator(this);
        manager.loadingDialog = new LoadingDialog();
        manager.timeoutTask = new AdWaitRunnable(manager, 1);
        // The timer starts before the request, so even a load that never answers ends in
        // navigation after adLoadTimeoutSec.
        manager.scheduleTimeout(NativeAdBinder.adLoadTimeoutSec);
        InterstitialAd.load(this, getString(R.string.interstitial_ad_main), new AdRequest.Builder().build(),
                new InterstitialLoadCallback(getActivity(), manager));
    }
}
