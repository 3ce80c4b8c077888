/*
 * Stored in ConsentResult beside the consent state and form info.
 */
package app.consent;

/**
 * Whether the privacy options entry point must be shown.
 */
public enum PrivacyRequirement {
    REQUIRED,
    NOT_REQUIRED
}
