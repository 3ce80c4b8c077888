// Okio's Options under its shrunk name, handing on to the real okio.Options (served okio 1.17.2;
// final there, with a private constructor): Options.of builds it from the byte strings.
package bytes;

import okio.ByteString;
import okio.Options;

public final class Encoder {
    private final Options options;

    private Encoder(Options options) {
        this.options = options;
    }

    public static Encoder of(Source... byteStrings) {
        ByteString[] real = new ByteString[byteStrings.length];
        for (int i = 0; i < byteStrings.length; i++) {
            real[i] = byteStrings[i].byteString;
        }
        return new Encoder(Options.of(real));
    }
}
