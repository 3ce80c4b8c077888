package app.dispatch;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for CameraX camera2's Camera2CameraImpl (androidx.camera, not served): its pending
 * requests, state, error code and open device.
 */
public class CameraController {
    public final Set requests = new HashSet();
    public Enum state;
    public int errorCode;
    public CameraDevice cameraDevice;

    // idle once no request is pending
    public boolean isIdle() {
        return requests.isEmpty();
    }

    public void debugLog(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", message, throwable);
    }
}
