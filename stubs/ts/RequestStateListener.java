// Stand-in for ExoPlayer's TsExtractor as the shrunk code reads it: its readers by PID, the number of
// program tables still to read, and its mode (2: HLS).
package ts;

import android.util.SparseArray;

public final class RequestStateListener {
    public final SparseArray<Object> readers = new SparseArray<>();
    public int remainingTables;
    public int mode;
}
