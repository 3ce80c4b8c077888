package app.functions;

import rd.a_2;

/**
 * Empty extension; implementations provide only what the parent requires.
 */
public interface Transformer extends a_2 {
}
