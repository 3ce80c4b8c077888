// Stand-in for the Firebase Realtime Database handler that adds a token-change listener once its
// provider arrives (not served): the executor and the listener it adds.
package callbacks;

import core.TaskScheduler;
import database.TokenChangeListener;

public final class DispatchCallback {
    public final TaskScheduler executor;
    public final TokenChangeListener listener;
    public final int kind;

    public DispatchCallback(TaskScheduler executor, TokenChangeListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }
}
