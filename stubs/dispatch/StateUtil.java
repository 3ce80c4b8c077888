// Stand-in for the shrunk enum-ordinal lookup of CameraX camera2's internal state (androidx.camera
// is not served).
package dispatch;

public final class StateUtil {
    public static int ordinalOf(Object state) {
        return ((Enum) state).ordinal();
    }
}
