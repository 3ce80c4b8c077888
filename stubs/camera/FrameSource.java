package camera;

/**
 * Stands in for a CameraX frame source (androidx.camera, not served).
 */
public interface FrameSource {
}
