package app.functions;

import rd.a_2;

/**
 * No members of its own; it exists as a distinct type.
 */
public interface Mapper extends a_2 {
}
