package app.functions;

import rd.a_2;

/**
 * Empty marker interface over the extended type, with no additions.
 */
public interface Dispatcher extends a_2 {
}
