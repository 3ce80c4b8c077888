package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import persistence.SqliteStore;
import persistence.StoreFunction;

/**
 * Stands in for a datatransport SQLiteEventStore transaction body (a private lambda in the served
 * transport-runtime 3.1.9; unrelated to app.ads.NativeAdListener); kind 1 deletes the events
 * stored before the given time and returns how many went.
 */
public final class NativeAdListener implements StoreFunction {
    public final int kind;
    public final long value;
    public final SqliteStore store;

    public NativeAdListener(int kind, long value, SqliteStore store) {
        this.kind = kind;
        this.value = value;
        this.store = store;
    }

    @Override
    public Object apply(Object obj) {
        return ((SQLiteDatabase) obj).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(value)});
    }
}
