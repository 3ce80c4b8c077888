// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (androidx.camera is not
// served).
package cameracore;

public interface Callback {
}
