package concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer (not served): finishes its
 * future with a value or an error.
 */
public final class Completer {
    public final CompletableFuture future = new CompletableFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
