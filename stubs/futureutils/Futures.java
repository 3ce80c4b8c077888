package futureutils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.Completer;
import executors.ThreadPools;
import futures.ListenableProviderFuture;

/**
 * Stands in for CameraX's Futures helper (androidx.camera, not served): finishes a completer with
 * the outcome of a future once it is done.
 */
public final class Futures {
    public static void propagate(boolean propagateCancellation, final ListenableProviderFuture input, final Completer completer, Executor executor) {
        input.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    completer.set(input.get());
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                } catch (Throwable th) {
                    // A cancelled input lands here and fails the completer; CameraX's Futures
                    // cancels the completer instead.
                    completer.setException(th);
                }
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(new Runnable() {
                @Override
                public void run() {
                    input.cancel(true);
                }
            }, ThreadPools.directExecutor());
        }
    }
}
