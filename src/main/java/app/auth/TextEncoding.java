/*
 * Holds the one UTF-8 charset for header text. The class can't be instantiated.
 */
package app.auth;

import java.nio.charset.Charset;

/**
 * Character set of the header text.
 */
public final class TextEncoding {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private TextEncoding() {
    }
}
