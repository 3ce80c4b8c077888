/*
 * Lets an enum be written to JSON as its number instead of its constant name.
 */
package app.json;

public interface IntEnumValue {
    int getNumber();
}
