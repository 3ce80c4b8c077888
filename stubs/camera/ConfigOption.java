package camera;

/**
 * Stands in for a CameraX config option (androidx.camera, not served).
 */
public final class ConfigOption {
}
