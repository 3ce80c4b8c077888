/*
 * Marker type extending kotlin.Function that adds no members of its own.
 */
package app.functions;

public interface Binder2 extends kotlin.Function {
}
