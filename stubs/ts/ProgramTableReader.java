// Stand-in for ExoPlayer's TS program map table reader: the extractor and the PID it reads.
package ts;

public final class ProgramTableReader {
    public final RequestStateListener extractor;
    public final int pid;

    public ProgramTableReader(RequestStateListener extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
