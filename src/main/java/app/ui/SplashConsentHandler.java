/*
 * Runs when the consent form on the splash screen is dismissed and decides from the current
 * consent state whether to continue. The FormError argument is not consulted, so a dismissal with
 * an error takes the same path as one without.
 */
package app.ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.se.screenrecording.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashConsentHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final SplashActivity splashActivity;

    public SplashConsentHandler(ConsentInformation consentInformation, SplashActivity splashActivity) {
        this.consentInformation = consentInformation;
        this.splashActivity = splashActivity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        SplashActivity splashActivity = this.splashActivity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // If ads may be requested, the splash goes on to initialize ads; otherwise isAgreeConsent
        // is stored as false, written asynchronously by apply, and the splash closes.
        if (this.consentInformation.canRequestAds()) {
            splashActivity.initAdsAndProceed();
        } else {
            splashActivity.getAppSharedPreferences().editor.putBoolean("isAgreeConsent", false).apply();
            splashActivity.finish();
        }
    }
}
