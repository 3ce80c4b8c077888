// Stand-in for CameraX's CameraStateRegistry.CameraRegistration (androidx.camera is not served):
// a registered camera's last state.
package cameracore;

public final class StateEntry {
    public CameraInternalState state;
}
