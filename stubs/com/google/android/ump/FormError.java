package com.google.android.ump;

/**
 * Stand-in for UMP's FormError (not served here): a consent error. None is ever reported here.
 */
public class FormError {
    /**
     * No getters here, unlike UMP's getErrorCode and getMessage.
     */
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
