package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import codec.Format;
import time.Clock;

/**
 * Stands in for datatransport's SQLiteEventStore: public in the served transport-runtime 3.1.9,
 * but its constructor, getDb, inTransaction and tryWithCursor are package-private and its clock,
 * config and encoding private, and those are what the kept code calls: its protobuf encoding,
 * reading a cursor through a function, closing it afterwards, and running a function in a
 * transaction on its database.
 */
public final class SqliteStore implements Store, MetricsStore {
    public static final Format FORMAT = new Format("proto");

    public Clock clock;
    public StoreConfig settings;
    public SQLiteOpenHelper helper;

    public static Object mapCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        // Opens the database in one try, where SQLiteEventStore's getDb retries while the database
        // is locked and then throws.
        return helper.getWritableDatabase();
    }

    public Object run(StoreFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
