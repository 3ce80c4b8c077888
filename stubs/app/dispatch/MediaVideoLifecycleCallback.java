package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Stands in for CameraX camera2's Camera2CameraControlImpl (androidx.camera, not served): the
 * executor its work runs on.
 */
public final class MediaVideoLifecycleCallback {
    public Executor executor;
}
