package app.dispatch;

/**
 * Stands in for the receiver of a shrunk LiveData observer lambda (its library is not
 * identified): takes each changed value.
 */
public interface ValueSource {
    void onValue(Object value);
}
