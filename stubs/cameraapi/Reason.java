// Stand-in for CameraX's CameraState.StateError (androidx.camera is not served): why a camera
// state was reached.
package cameraapi;

public final class Reason {
    public final int code;

    public Reason(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "StateError{code=" + code + "}";
    }
}
