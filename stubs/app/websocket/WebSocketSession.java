// Stand-in for Firebase Realtime Database's WebSocket connection (not served): gathers a message sent
// over several frames, announced by a frame count; complete messages are kept in received. Its events
// run on executor.
package app.websocket;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class WebSocketSession {
    public Executor executor;
    public boolean closed;
    public StringBuilder pendingFrames;
    public int framesLeft;
    public long lastFrameTime;
    public final List<String> received = new ArrayList<>();
    public final SessionLogger logger = new SessionLogger();

    public void onFrame() {
        lastFrameTime = System.currentTimeMillis();
    }

    public void expectFrames(int count) {
        framesLeft = count;
        pendingFrames = new StringBuilder();
    }

    public void appendFrame(String frame) {
        pendingFrames.append(frame);
        if (--framesLeft == 0) {
            received.add(pendingFrames.toString());
            pendingFrames = null;
        }
    }

    public static void shutdown(WebSocketSession session) {
        session.closed = true;
        session.pendingFrames = null;
    }

    public static final class SessionLogger {
        public void debug(String message, Throwable error) {
            Log.d("WebSocket", message, error);
        }
    }
}
