// Stand-in for CameraX's ImageProxy (androidx.camera is not served): one acquired camera image.
package cameraapi;

public interface ImageFrame {
}
