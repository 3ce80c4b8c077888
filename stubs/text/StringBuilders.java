// Stand-in for a shrunk string-concatenation helper (library code): the pieces in a builder.
package text;

public final class StringBuilders {
    public static StringBuilder build(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
