/*
 * Marker type extending kotlin.Function that declares no methods of its own.
 */
package app.functions;

public interface Validator extends kotlin.Function {
}
