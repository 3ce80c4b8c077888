package ae;

/**
 * Kotlin's Function0 under its shrunk name (c = invoke); it runs as a Runnable where the app hands
 * it to a background thread (zb.f_2.q).
 */
public interface a_2 extends Runnable {

    Object c();

    @Override
    default void run() {
        c();
    }
}
