package concurrent;

/**
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver (not served): hands a
 * completer to the code that finishes the future and returns a label for it.
 */
public interface Resolver {
    Object attach(Completer completer);
}
