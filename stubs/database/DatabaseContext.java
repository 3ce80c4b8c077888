// Stand-in for Firebase Realtime Database's core Context (not served): where events are raised and its loggers.
package database;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DatabaseContext {
    public Executor eventTarget;

    public Logger getLogger(String component) {
        return Logger.getLogger(component);
    }
}
