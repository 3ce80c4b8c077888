package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * androidx.concurrent's CallbackToFutureAdapter.Resolver under its shrunk name (served
 * concurrent-futures 1.1.0): the real attachCompleter hands the real completer, wrapped in this
 * package's Completer, to attach, the name the implementers override.
 */
public interface Resolver extends CallbackToFutureAdapter.Resolver {
    Object attach(Completer completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return attach(new Completer(completer));
    }
}
