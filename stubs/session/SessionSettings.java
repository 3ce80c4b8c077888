// Stand-in for CameraX camera2's SessionConfigurationCompat implementation (androidx.camera is not
// served): what a capture session is built from.
package session;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.Executor;

public interface SessionSettings {
    Object getInputConfiguration();

    int getSessionType();

    Executor getExecutor();

    CameraCaptureSession.StateCallback getStateCallback();

    List getOutputConfigurations();
}
