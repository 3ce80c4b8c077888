/*
 * Turns values from a SQLite-backed store into results, and serves a few unrelated callbacks, with
 * the branch picked by the kind fixed at construction. In apply, cursors become counts, existence
 * flags, nullable longs, destination lists or one concatenated byte array. A database becomes the
 * destinations that still have events. Kind 17 runs its query and hands the cursor to a new
 * CursorMapper of kind 21, so those two kinds work as a pair. The accept method sends either a
 * release-timeout playback error or a plain event to a callback target. The fromBundle method
 * rebuilds a playback exception from a Bundle.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance can stand in for any of the listed interfaces. Each method switches on kind, and a
 * kind that matches no case falls through to that method's default branch.
 */
public final class CursorMapper implements com.google.android.gms.tasks.OnFailureListener, FailureHandler, codec.Transform, persistence.StoreFunction, app.callbacks.Listener, com.google.android.exoplayer2.Bundleable.Creator {

    // Selects which mapping body runs.
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception ex) {
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts obj to the type its branch expects, so a caller must pass a matching
        // value or get a ClassCastException.
        int i = this.kind;
        Object obj2 = null;
        boolean z = true;
        switch (i) {
            case 0:
                Void ignored = (Void) obj;
                return true;
            case 2:
                // True when any element equals Boolean.TRUE. An empty list or a list of only false
                // yields false.
                if (!((List) obj).contains(Boolean.TRUE)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                TotalCaptureResult result = (TotalCaptureResult) obj;
                int i2 = ScreenFlashTask.VALUE;
                return false;
            case 5:
                TotalCaptureResult result2 = (TotalCaptureResult) obj;
                int i3 = CaptureTask.VALUE;
                return false;
            case 8:
                List list = (List) obj;
                return null;
            case 9:
                List list2 = (List) obj;
                camera.ConfigOption option = camera.CameraConfig.DEFAULT;
                return null;
            case 14:
                return new processing.OutputWrapper((camera.FrameSource) obj);
            case 17:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                codec.Format format = persistence.SqliteStore.FORMAT;
                // The DISTINCT join lists each context once, even when it has many events, and
                // leaves out contexts with no events; kind 21 then turns each row into a
                // destination.
                return (List) persistence.SqliteStore.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMapper(21));
            case 18:
                codec.Format format2 = persistence.SqliteStore.FORMAT;
                // The passed throwable is kept as the cause of the synchronization exception.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            case 19:
                Cursor cursor = (Cursor) obj;
                codec.Format format3 = persistence.SqliteStore.FORMAT;
                // Reads the first column of the first row, and falls back to 0 when the cursor has
                // no rows.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            case 20:
                codec.Format format4 = persistence.SqliteStore.FORMAT;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 21:
                Cursor cursor2 = (Cursor) obj;
                codec.Format format5 = persistence.SqliteStore.FORMAT;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    nodes.LinkedNode builder = routing.Destination.builder();
                    builder.setBackendName(cursor2.getString(1));
                    // The column indexes follow the SELECT order in kind 17: 1 is backend_name, 2
                    // is priority and 3 is extras, while column 0 (_id) is not read.
                    builder.setPriority(priority.PriorityMapping.forValue(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras are stored as Base64 text. A null column stays null instead of
                    // becoming an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 22:
                Cursor cursor3 = (Cursor) obj;
                codec.Format format6 = persistence.SqliteStore.FORMAT;
                // True when the cursor holds at least one row.
                if (cursor3.getCount() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 23:
                // Moves the cursor, so a row that exists is consumed by this check.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 24:
                Cursor cursor4 = (Cursor) obj;
                codec.Format format7 = persistence.SqliteStore.FORMAT;
                // Unlike kind 19, no row gives null instead of 0, so a caller can tell a missing
                // value from zero.
                if (cursor4.moveToNext()) {
                    obj2 = Long.valueOf(cursor4.getLong(0));
                }
                return obj2;
            default:
                // Joins column 0 of every row in row order. The first pass collects the blobs and
                // sums their lengths so the output is allocated once. For blobs of 3 and 5 bytes,
                // the result is 8 bytes with the second blob copied at offset 3; no rows gives an
                // empty array.
                Cursor cursor5 = (Cursor) obj;
                codec.Format format8 = persistence.SqliteStore.FORMAT;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] blob = (byte[]) blobs.get(index);
                    System.arraycopy(blob, 0, joined, offset, blob.length);
                    offset += blob.length;
                }
                return joined;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 28 reports a release-timeout playback error to the target; every other kind only
        // calls onEvent.
        int i = this.kind;
        app.callbacks.CallbackTarget callbackTarget = (app.callbacks.CallbackTarget) obj;
        switch (i) {
            case 28:
                int i2 = app.callbacks.CallbackConstants.VALUE;
                callbackTarget.onError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
                return;
            default:
                callbackTarget.onEvent();
                return;
        }
    }

    @Override
    public final com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // Delegates to the playback exception creator. Whatever it throws reaches the caller
        // unchanged through rethrow.
        try {
            return ExoPlaybackException.CREATOR.fromBundle(bundle);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
