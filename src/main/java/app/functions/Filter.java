package app.functions;

import rd.a_2;

/**
 * Adds nothing beyond the extended type's inherited contract.
 */
public interface Filter extends a_2 {
}
