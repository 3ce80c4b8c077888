// Stand-in for Firebase Realtime Database's WebSocketConnection (not served): the executor its events run on.
package connection;

import java.util.concurrent.Executor;

public final class WebSocketSession {
    public Executor executor;
}
