package app.functions;

import rd.a_2;

/**
 * Declares no methods of its own beyond its parent.
 */
public interface Tracker extends a_2 {
}
