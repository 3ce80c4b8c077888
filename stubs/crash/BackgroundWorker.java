// Stand-in for Crashlytics' background worker (not served): runs each task on its executor.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    /**
     * Unchained here; Crashlytics runs submitted tasks strictly in order.
     */
    public Task submitTask(Callable callable) {
        return Tasks.call(executor, callable);
    }
}
