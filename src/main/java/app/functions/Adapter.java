/*
 * Marker type extending kotlin.Function that declares no methods of its own.
 */
package app.functions;

public interface Adapter extends kotlin.Function {
}
