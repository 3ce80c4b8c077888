/*
 * Single-argument function type whose apply maps one object to one result.
 */
package app.functions;

public interface Function extends kotlin.Function {
    Object apply(Object obj);
}
