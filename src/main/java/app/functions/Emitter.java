package app.functions;

import rd.a_2;

/**
 * Adds no methods beyond those of the type it extends.
 */
public interface Emitter extends a_2 {
}
