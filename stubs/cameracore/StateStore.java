// Stand-in for CameraX's CameraStateRegistry (androidx.camera is not served): its lock and the
// registered cameras' states.
package cameracore;

import java.util.HashMap;
import java.util.Map;

public final class StateStore {
    public final Object lock = new Object();
    public final Map cameraStates = new HashMap();
}
