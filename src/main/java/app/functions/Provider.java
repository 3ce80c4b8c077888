package app.functions;

import rd.a_2;

/**
 * Empty extension; implementations satisfy only the inherited contract.
 */
public interface Provider extends a_2 {
}
