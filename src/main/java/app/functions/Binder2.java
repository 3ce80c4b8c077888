package app.functions;

import rd.a_2;

/**
 * No members of its own beyond those it inherits.
 */
public interface Binder2 extends a_2 {
}
