package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentForm (not served here): only its dismissal listener is used; no form is
 * ever shown here.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
