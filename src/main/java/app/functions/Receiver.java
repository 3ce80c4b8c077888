package app.functions;

import rd.a_2;

/**
 * No members of its own; only the inherited contract applies.
 */
public interface Receiver extends a_2 {
}
