// Stand-in for WorkManager's SettableFuture (WorkManager is not served): a future completed with a
// value or an error.
package result;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
