package app.functions;

import rd.a_2;

/**
 * Declares no members; implementing it means implementing the parent only.
 */
public interface Resolver extends a_2 {
}
