/*
 * An unchecked Error subclass carrying a message and an optional cause.
 */
package app.error;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
