package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentRequestParameters (not served here): an empty request.
 */
public class ConsentRequestParameters {
    ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            // Ignored here; UMP stores it in the request.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
