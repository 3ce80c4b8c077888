package app.functions;

import rd.a_2;
import ne.c_2;

/**
 * Like BiFunction, but it receives a c_2 scope first.
 */
public interface ScopedFunction extends a_2 {
    Object invoke(c_2 scope, Object first, Object second);
}
