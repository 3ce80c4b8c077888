package persistence;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stands in for a datatransport SQLiteEventStore transaction body (a private lambda in the served
 * transport-runtime 3.1.9); kind 0 clears the dropped-event counts.
 */
public final class StoreTask implements StoreFunction {
    public final SqliteStore store;
    public final int kind;

    public StoreTask(SqliteStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    /**
     * Any kind runs this same delete and returns null.
     */
    @Override
    public Object apply(Object value) {
        ((SQLiteDatabase) value).delete("log_event_dropped", null, null);
        return null;
    }
}
