// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Completer (not served):
// completes its future with a value or an error.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class Completer {
    public final CompletableFuture future = new CompletableFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable throwable) {
        return future.completeExceptionally(throwable);
    }
}
