package app.camera;

/**
 * Metadata of a captured frame.
 */
public interface FrameInfo {
}
