/*
 * Read-only view of one capture's focus, exposure and white-balance states, each as an enum.
 */
package app.core;

/**
 * The 3A states reported with a capture.
 */
public interface MeteringResult {

    FocusState getFocusState();

    ExposureState getExposureState();

    WhiteBalanceState getWhiteBalanceState();
}
