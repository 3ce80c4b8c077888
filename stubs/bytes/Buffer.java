// Okio's Buffer under its shrunk name, handing on to the real okio.Buffer (served okio 1.17.2; final
// there, so held rather than extended). The caller passes writeUtf8's arguments in its own order,
// calls readByteArray readBytes, and reads size as a field (package-private in okio), so size is
// kept in step with the real buffer after each call.
package bytes;

import java.io.EOFException;
import java.io.IOException;

public final class Buffer {
    private final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public Buffer writeByte(int b) throws IOException {
        buffer.writeByte(b);
        size = buffer.size();
        return this;
    }

    public Buffer writeUtf8(int beginIndex, int endIndex, String string) throws IOException {
        buffer.writeUtf8(string, beginIndex, endIndex);
        size = buffer.size();
        return this;
    }

    public byte readByte() {
        byte b = buffer.readByte();
        size = buffer.size();
        return b;
    }

    public byte[] readBytes(long byteCount) throws EOFException {
        byte[] result = buffer.readByteArray(byteCount);
        size = buffer.size();
        return result;
    }
}
