package app.functions;

import rd.a_2;

/**
 * Supplies one untyped value with no argument; callers must cast it.
 */
public interface ValueSupplier extends a_2 {
    Object getValue();
}
