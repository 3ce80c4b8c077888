package camera;

/**
 * Stands in for CameraX's camera config (androidx.camera, not served): its default option.
 */
public final class CameraConfig {
    public static final ConfigOption DEFAULT = new ConfigOption();
}
