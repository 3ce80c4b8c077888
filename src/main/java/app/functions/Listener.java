package app.functions;

import rd.a_2;

/**
 * Marker type that adds nothing to the type it extends.
 */
public interface Listener extends a_2 {
}
