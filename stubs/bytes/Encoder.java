// Stand-in for Okio's Options (Okio is not served): the byte strings to choose among.
package bytes;

public final class Encoder {
    public final Source[] byteStrings;

    private Encoder(Source[] byteStrings) {
        this.byteStrings = byteStrings;
    }

    public static Encoder of(Source... byteStrings) {
        return new Encoder(byteStrings.clone());
    }
}
