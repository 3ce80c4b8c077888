// Stand-in for Moshi's JsonUtf8Writer escape table (private in the served moshi 1.15.2, in a
// package-private class): the JSON escape of each ASCII character that needs one.
package json;

public final class Escaping {
    public static final String[] REPLACEMENT_CHARS = new String[128];

    static {
        for (int i = 0; i < 0x20; i++) {
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENT_CHARS['"'] = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
    }
}
