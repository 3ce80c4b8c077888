/*
 * Function type whose invoke takes a c_2 scope followed by two objects.
 */
package app.functions;

import ne.c_2;

public interface ScopedFunction extends kotlin.Function {
    Object invoke(c_2 scope, Object first, Object second);
}
