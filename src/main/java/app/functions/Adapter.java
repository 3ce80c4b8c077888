package app.functions;

import rd.a_2;

/**
 * Adds nothing; it only names a separate type for implementations.
 */
public interface Adapter extends a_2 {
}
