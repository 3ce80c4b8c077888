package ne;

/**
 * Stands in for the shrunk library type (a coroutine scope-like receiver, kotlinx.coroutines is not
 * on the class path) that app.functions.ScopedFunction takes first; no member of it is called.
 */
public interface c_2 {
}
