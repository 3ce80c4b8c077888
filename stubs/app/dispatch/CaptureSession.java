package app.dispatch;

import java.util.List;

/**
 * Stands in for CameraX camera2's synchronized capture session (androidx.camera, not served): its
 * lock, open state and surfaces.
 */
public class CaptureSession implements Session {
    public final Object lock = new Object();
    public List deferrableSurfaces;
    public boolean open;

    public boolean isOpen() {
        return open;
    }

    public void abort(String reason) {
        open = false;
    }
}
