/*
 * Marker type extending kotlin.Function that adds no members of its own.
 */
package app.functions;

public interface Transformer extends kotlin.Function {
}
