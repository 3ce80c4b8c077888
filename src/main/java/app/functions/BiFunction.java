package app.functions;

import rd.a_2;

/**
 * Combines two untyped arguments, in order, into one untyped result.
 */
public interface BiFunction extends a_2 {
    Object combine(Object first, Object second);
}
