package pd;

import scoping.CachedProvider;

/** Dagger's DoubleCheck under its shrunk name. */
public final class a_2 {

    public static qd.Provider a(qd.Provider delegate) {
        return CachedProvider.of(delegate);
    }
}
