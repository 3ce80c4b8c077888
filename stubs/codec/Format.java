package codec;

import com.google.android.datatransport.Encoding;

/**
 * datatransport's Encoding under the shrinker's name: hands on to the public class of the served
 * transport-api 3.0.0 (final, with a private constructor, so this holds one).
 */
public final class Format {
    public final Encoding encoding;

    public Format(String name) {
        this.encoding = Encoding.of(name);
    }
}
