package app.functions;

import rd.a_2;

/**
 * Marker interface that adds no methods to its parent.
 */
public interface Loader extends a_2 {
}
