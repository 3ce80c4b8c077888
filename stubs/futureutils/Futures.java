package futureutils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import concurrent.Completer;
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
                    completer.setException(th);
                }
            }
        }, executor);
        if (propagateCancellation) {
            completer.future.whenComplete(new BiConsumer() {
                @Override
                public void accept(Object result, Object error) {
                    if (completer.future.isCancelled()) {
                        input.cancel(true);
                    }
                }
            });
        }
    }
}
