package app.functions;

import rd.a_2;

/**
 * Declares nothing itself; it exists only as a distinct type.
 */
public interface Observer extends a_2 {
}
