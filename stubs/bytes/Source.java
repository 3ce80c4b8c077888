// Stand-in for Okio's ByteString (Okio is not served): an immutable run of bytes.
package bytes;

public final class Source {
    public final byte[] data;

    public Source(byte[] data) {
        this.data = data;
    }
}
