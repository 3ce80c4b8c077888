package app.functions;

import rd.a_2;

/**
 * Adds no methods; all behaviour comes from the extended type.
 */
public interface Handler2 extends a_2 {
}
