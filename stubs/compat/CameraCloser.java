// Stand-in for CameraX camera2's device-closing helper (androidx.camera is not served).
package compat;

import android.hardware.camera2.CameraDevice;

public final class CameraCloser {
    public static void close(CameraDevice cameraDevice) {
        cameraDevice.close();
    }
}
