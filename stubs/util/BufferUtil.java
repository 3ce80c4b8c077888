// Stand-in for Glide's ByteBufferUtil.rewind (not in the served 4.12.0): back to the start.
package util;

import java.nio.ByteBuffer;

public final class BufferUtil {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
