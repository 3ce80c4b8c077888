// Stand-in for CameraX camera2's OutputConfigurationCompat (androidx.camera is not served): its
// surface and physical camera id.
package session;

import android.view.Surface;

public final class OutputConfig {
    public interface Details {
        Surface getSurface();

        String getPhysicalCameraId();
    }

    public final Details details;

    public OutputConfig(Details details) {
        this.details = details;
    }
}
