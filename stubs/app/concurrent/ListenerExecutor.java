// Stand-in for play-services-tasks' direct executor (not public in the served 18.0.2): runs each listener on the calling thread.
package app.concurrent;

import java.util.concurrent.Executor;

public final class ListenerExecutor implements Executor {
    public static final ListenerExecutor DIRECT = new ListenerExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
