package app.functions;

import rd.a_2;

/**
 * Declares no members of its own beyond the extended type.
 */
public interface Callback extends a_2 {
}
