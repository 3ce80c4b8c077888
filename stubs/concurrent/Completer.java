package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * androidx.concurrent's CallbackToFutureAdapter.Completer under its shrunk name, handing on to the
 * real one (served concurrent-futures 1.1.0; final there, with a package-private constructor, so
 * held rather than extended).
 */
public final class Completer {
    private final CallbackToFutureAdapter.Completer completer;

    public Completer(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }

    public void addCancellationListener(Runnable runnable, Executor executor) {
        completer.addCancellationListener(runnable, executor);
    }
}
