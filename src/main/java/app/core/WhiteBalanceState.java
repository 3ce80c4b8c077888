/*
 * Auto white-balance state of one capture; only CONVERGED is told apart from UNKNOWN.
 */
package app.core;

public enum WhiteBalanceState {
    UNKNOWN,
    CONVERGED
}
