// Stand-in for ExoPlayer's TS SectionReader: the payload reader that whole sections go to.
package ts;

public final class SectionAdapter {
    public final ProgramTableReader reader;

    public SectionAdapter(ProgramTableReader reader) {
        this.reader = reader;
    }
}
