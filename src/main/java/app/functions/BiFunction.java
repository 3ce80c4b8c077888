/*
 * Function type whose combine takes two objects and returns one object.
 */
package app.functions;

public interface BiFunction extends kotlin.Function {
    Object combine(Object first, Object second);
}
