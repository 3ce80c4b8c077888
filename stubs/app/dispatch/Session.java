package app.dispatch;

/**
 * Stands in for CameraX camera2's capture session interface (androidx.camera, not served).
 */
public interface Session {
}
