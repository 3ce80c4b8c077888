package app.functions;

import rd.a_2;

/**
 * Empty extension of the parent type, with no extra methods.
 */
public interface Reporter extends a_2 {
}
