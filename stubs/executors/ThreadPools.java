package executors;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Stands in for CameraX's CameraXExecutors (androidx.camera, not served); hands on to guava.
 */
public final class ThreadPools {
    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
