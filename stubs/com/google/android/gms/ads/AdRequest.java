package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdRequest (not served here): an empty request.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
