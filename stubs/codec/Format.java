package codec;

/**
 * Stands in for datatransport's encoding name (transport-runtime, not served).
 */
public final class Format {
    public final String name;

    public Format(String name) {
        this.name = name;
    }
}
