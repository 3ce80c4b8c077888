// Stand-in for ExoPlayer's TS SectionReader (final in the served 2.19.1, and its constructor takes a
// SectionPayloadReader, which the kept ProgramTableReader is not): the payload reader that whole
// sections go to.
package ts;

public final class SectionAdapter {
    /**
     * Only holds the reader; ExoPlayer's also assembles sections from packets.
     */
    public final ProgramTableReader reader;

    public SectionAdapter(ProgramTableReader reader) {
        this.reader = reader;
    }
}
