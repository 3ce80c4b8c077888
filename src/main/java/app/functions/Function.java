package app.functions;

import rd.a_2;

/**
 * Maps one untyped argument to an untyped result; callers cast both.
 */
public interface Function extends a_2 {
    Object apply(Object obj);
}
