// Stand-in for the B4A SQL library: SQLite through android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The library also queues non-query statements in batches with AddNonQueryToBatch and
 * ExecNonQueryBatch, which this stub does not offer.
 */
public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName; an empty file name opens a temporary database. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        if (fileName == null || fileName.isEmpty()) {
            db = SQLiteDatabase.create(null);
            return;
        }
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args(args));
    }

    /** The Android cursor, as in B4A: the caller wraps it in a CursorWrapper. */
    public Cursor ExecQuery(String query) {
        return ExecQuery2(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    /** The first column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = db.rawQuery(query, args)) {
            return c.moveToFirst() && c.getColumnCount() > 0 ? c.getString(0) : null;
        }
    }

    /** Runs the query on another thread and raises eventName_querycomplete(success, resultSet). */
    public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
        final Object senderFilter = new Object();
        final String event = eventName.toLowerCase(BA.cul) + "_querycomplete";
        Object[] values = args(args);
        final String[] stringArgs = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            stringArgs[i] = values[i] == null ? null : String.valueOf(values[i]);
        }
        new Thread(() -> {
            ResultSetWrapper rs = new ResultSetWrapper();
            boolean success = true;
            try {
                Cursor c = db.rawQuery(query, stringArgs);
                c.getCount();
                rs.setObject(c);
            } catch (RuntimeException e) {
                success = false;
                ba.setLastException(e);
            }
            ba.raiseEventFromDifferentThread(senderFilter, null, 0, event, false, new Object[]{success, rs});
        }).start();
        return senderFilter;
    }

    private static Object[] args(List args) {
        return args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray();
    }

    public void BeginTransaction() {
        db.beginTransaction();
    }

    public void TransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void EndTransaction() {
        db.endTransaction();
    }

    public void Close() {
        if (db != null) {
            db.close();
        }
    }

    /** The rows of a query, read one position at a time. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        public int getRowCount() {
            return getObject().getCount();
        }

        public int getColumnCount() {
            return getObject().getColumnCount();
        }

        public String GetColumnName(int index) {
            return getObject().getColumnName(index);
        }

        public String GetString(String column) {
            return GetString2(getObject().getColumnIndexOrThrow(column));
        }

        public String GetString2(int index) {
            return getObject().getString(index);
        }

        /** A blank (hidden) column name is absent: it reads as a NULL column, 0. */
        public int GetInt(String column) {
            // A blank column name gives 0 here, whereas the library's Cursor looks the name up and
            // throws when no column has it.
            return column.isEmpty() ? 0 : getObject().getInt(getObject().getColumnIndexOrThrow(column));
        }

        public long GetLong(String column) {
            // Likewise a blank name gives 0 here instead of the failed lookup.
            return column.isEmpty() ? 0 : getObject().getLong(getObject().getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }

    /** The rows of an asynchronous query, read with NextRow. */
    public static class ResultSetWrapper extends CursorWrapper {
        public boolean NextRow() {
            return getObject().moveToNext();
        }
    }
}
