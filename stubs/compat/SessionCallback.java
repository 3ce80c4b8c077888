// Stand-in for CameraX camera2's CameraCaptureSessionCompat.StateCallbackExecutorWrapper
// (androidx.camera is not served): runs the session callback on the given executor.
package compat;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/**
 * Only configure results reach callback here; CameraX's wrapper also forwards onReady, onActive,
 * onClosed and others.
 */
public final class SessionCallback extends CameraCaptureSession.StateCallback {
    private final Executor executor;
    private final CameraCaptureSession.StateCallback callback;

    public SessionCallback(Executor executor, CameraCaptureSession.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        executor.execute(() -> callback.onConfigured(session));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        executor.execute(() -> callback.onConfigureFailed(session));
    }
}
