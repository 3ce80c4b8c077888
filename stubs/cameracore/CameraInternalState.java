// Stand-in for CameraX's CameraInternal.State (androidx.camera is not served), in its order.
package cameracore;

public enum CameraInternalState {
    PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED
}
