package rd;

import kotlin.Unit;

/** Kotlin's Unit under its shrunk name: a = Unit.INSTANCE. */
public final class i_2 {
    public static final Unit a = Unit.INSTANCE;
}
