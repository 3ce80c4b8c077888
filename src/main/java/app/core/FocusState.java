/*
 * Autofocus state of one capture; the two focused values separate continuous focus from a locked
 * focus.
 */
package app.core;

public enum FocusState {
    UNKNOWN,
    PASSIVE_FOCUSED,
    LOCKED_FOCUSED
}
