/*
 * Immutable result of parsing a consent response, handed on as one object.
 */
package app.dispatch;

import app.consent.PrivacyRequirement;

import com.google.android.gms.internal.consent_sdk.zzbs;

/**
 * Parsed consent response: the consent state, the privacy options requirement and the form info
 * (null when there is no form).
 */
public final class ConsentResult {
    public final int state;
    public final PrivacyRequirement requirement;
    /**
     * Check for null before trying to show a form.
     */
    public final zzbs formInfo;

    public ConsentResult(int state, PrivacyRequirement requirement, zzbs formInfo) {
        this.state = state;
        this.requirement = requirement;
        this.formInfo = formInfo;
    }
}
