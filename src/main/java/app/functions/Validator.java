package app.functions;

import rd.a_2;

/**
 * Declares no members; only the inherited contract must be implemented.
 */
public interface Validator extends a_2 {
}
