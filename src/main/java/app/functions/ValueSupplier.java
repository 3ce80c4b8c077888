/*
 * Function type whose getValue takes no arguments and returns an object.
 */
package app.functions;

public interface ValueSupplier extends kotlin.Function {
    Object getValue();
}
