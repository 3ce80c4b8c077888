/*
 * A no-argument action with no result, run later by whoever holds it.
 */
package callbacks;

/** A deferred piece of work (a Kotlin () -> Unit lambda). */
public interface Callback {
    void invoke();
}
