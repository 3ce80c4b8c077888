// Okio's ByteString under its shrunk name, handing on to the real okio.ByteString (served okio
// 1.17.2; its byte[] constructor is package-private there, so ByteString.of takes the bytes).
package bytes;

import okio.ByteString;

public final class Source {
    final ByteString byteString;

    public Source(byte[] data) {
        // ByteString.of copies data, while okio's package-private constructor keeps the array
        // itself.
        this.byteString = ByteString.of(data);
    }
}
