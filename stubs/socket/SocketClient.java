// Stand-in for Firebase Realtime Database's tubesock WebSocket (not served): there is no network
// here, so frames (type byte, then payload) are written to output.
package socket;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public final class SocketClient {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public Object eventHandler;

    /**
     * Writes no length or mask, unlike a WebSocket frame.
     */
    public void send(byte type, byte[] payload) {
        output.write(type);
        output.write(payload, 0, payload.length);
    }
}
