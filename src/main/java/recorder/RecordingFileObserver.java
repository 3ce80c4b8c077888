/*
 * Turns a close-after-write of the recording's file into a single success call on the main thread.
 */
package recorder;

import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** Watches the output folder; when the recording's file is closed, the recording has succeeded. */
public final class RecordingFileObserver extends FileObserver {
    public final String path;
    public final RecordState recorder;

    public RecordingFileObserver(String path, RecordState recorder) {
        // The watched path is a folder, so onEvent's name is joined to it before it is compared
        // with outputPath.
        super(path, FileObserver.CLOSE_WRITE);
        this.path = path;
        this.recorder = recorder;
    }

    @Override
    public final void onEvent(int event, String name) {
        if (event == FileObserver.CLOSE_WRITE && name != null && recorder.outputPath != null
                && new File(path, name).getPath().equals(recorder.outputPath)) {
            // Stopping at the first match reports success once; onEvent runs on FileObserver's own
            // thread, hence the post.
            stopWatching();
            new Handler(Looper.getMainLooper()).post(() -> recorder.listener.onRecordingSuccess());
        }
    }
}
