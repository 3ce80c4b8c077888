package processing;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import aggregation.Accumulator;
import persistence.SqliteStore;
import persistence.StoreFunction;

/**
 * Stands in for a datatransport SQLiteEventStore cursor body (a private lambda in the served
 * transport-runtime 3.1.9): gathers rows (log source, reason, count) into per-source lists of
 * {reason, count} and builds the metrics value.
 */
public final class RowCallback implements StoreFunction {
    public final SqliteStore store;
    public final Map map;
    public final Accumulator accumulator;
    public final int kind;

    public RowCallback(SqliteStore store, Map map, Accumulator accumulator, int kind) {
        this.store = store;
        this.map = map;
        this.accumulator = accumulator;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            List counts = (List) map.get(source);
            if (counts == null) {
                counts = new ArrayList();
                map.put(source, counts);
            }
            // Stores plain {reason, count} pairs and ignores kind; SQLiteEventStore's lambda
            // builds a LogEventDropped per row instead.
            counts.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return accumulator.build(map);
    }
}
