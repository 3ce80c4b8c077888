package rd;

/**
 * Kotlin's Function under its shrunk name; the app.functions interfaces extend it.
 */
public interface a_2<R> extends kotlin.Function<R> {
}
