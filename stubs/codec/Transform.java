package codec;

/**
 * Stands in for a library function type (datatransport/CameraX, not served): one value to another.
 */
public interface Transform {
    Object apply(Object value);
}
