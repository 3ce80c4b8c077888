// Stand-in for Guava's Futures.getDone under this name: hands on to the served library.
package app.futures;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    public static Object getResult(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
