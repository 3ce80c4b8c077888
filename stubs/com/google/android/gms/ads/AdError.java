package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdError (not served here): code, message and domain of a failure.
 */
public class AdError {
    /**
     * Unlike the SDK's AdError, code and domain have no getters here, so only the message can be
     * read.
     */
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
