package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Stands in for CameraX camera2's focus-metering control (androidx.camera, not served): the
 * executor its precapture trigger runs on.
 */
public final class PrecaptureTask {
    public Executor executor;
}
