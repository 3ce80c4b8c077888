package app.ui;

import com.google.android.gms.internal.consent_sdk.zzl;
import com.se.screenrecording.SplashActivity;

import zb.f_2;

public final class SplashConsentHandler {
    public final zzl consentInformation;
    public final SplashActivity splashActivity;

    public SplashConsentHandler(zzl consentInformation, SplashActivity splashActivity) {
        this.consentInformation = consentInformation;
        this.splashActivity = splashActivity;
    }

    /**
     * If the consent check passes, ads start and the splash continues. Otherwise the stored
     * consent flag is set to false and the splash closes without navigating.
     */
    public final void handleConsentResult() {
        int startState = SplashActivity.START_STATE;
        SplashActivity splashActivity = this.splashActivity;
        f_2.checkNotNullParameter(splashActivity, "this$0");
        if (this.consentInformation.a()) {
            splashActivity.initAdsAndProceed();
        } else {
            splashActivity.getAppSharedPreferences().editor.putBoolean("isAgreeConsent", false).apply();
            splashActivity.finish();
        }
    }
}
