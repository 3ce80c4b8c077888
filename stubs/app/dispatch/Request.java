package app.dispatch;

/**
 * Stands in for a CameraX camera2 capture session being released (androidx.camera, not served).
 */
public final class Request {
}
