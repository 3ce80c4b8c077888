/*
 * Marker type extending kotlin.Function that declares no methods of its own.
 */
package app.functions;

public interface Callback extends kotlin.Function {
}
