package persistence;

import android.database.Cursor;

import codec.Format;

/**
 * Stands in for datatransport's SQLiteEventStore (transport-runtime, not served): its protobuf
 * encoding and reading a cursor through a function, closing it afterwards.
 */
public final class SqliteStore {
    public static final Format FORMAT = new Format("proto");

    public static Object mapCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
