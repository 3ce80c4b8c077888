package app.dispatch;

/**
 * Stands in for a shrunk library callback type that CursorMapper implements (its members are not
 * called here).
 */
public interface FailureHandler {
}
