package app.dispatch;

/**
 * Stands in for a CameraX camera2 capture step (androidx.camera, not served): its constant.
 */
public final class CaptureTask {
    public static final int VALUE = 0;
}
