package handlers;

/**
 * Stands in for a shrunk library's handler of an int event (its library is not identified).
 */
public interface EventHandler {
    void handle(int event);
}
