// Stand-in for Okio's Buffer (Okio is not served): bytes written at the end, read from the front.
package bytes;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Buffer {
    private byte[] data = new byte[64];
    private int head;
    public long size;

    private void write(byte[] bytes) {
        int count = (int) size;
        if (head + count + bytes.length > data.length) {
            data = Arrays.copyOfRange(data, head, head + Math.max(data.length, count + bytes.length) * 2);
            head = 0;
        }
        System.arraycopy(bytes, 0, data, head + count, bytes.length);
        size += bytes.length;
    }

    public Buffer writeByte(int b) throws IOException {
        write(new byte[]{(byte) b});
        return this;
    }

    public Buffer writeUtf8(int beginIndex, int endIndex, String string) throws IOException {
        write(string.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public byte readByte() {
        if (size == 0) {
            throw new IllegalStateException("size == 0");
        }
        size--;
        return data[head++];
    }

    public byte[] readBytes(long byteCount) throws EOFException {
        if (size < byteCount) {
            throw new EOFException();
        }
        byte[] result = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        size -= byteCount;
        return result;
    }
}
