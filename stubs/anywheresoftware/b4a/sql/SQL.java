// Stand-in for the B4A SQL library: an SQLite database (android.database.sqlite) and its cursor wrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String Dir, String FileName, boolean CreateIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(Dir, FileName).getPath(), null,
                CreateIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() {
        return db != null;
    }

    public void ExecNonQuery(String Statement) {
        db.execSQL(Statement);
    }

    public void ExecNonQuery2(String Statement, List Args) {
        db.execSQL(Statement, ((java.util.List<?>) Args.getObject()).toArray());
    }

    public Cursor ExecQuery(String Query) {
        return db.rawQuery(Query, null);
    }

    // First column of the first row as text, null when there is no row.
    public String ExecQuerySingleResult(String Query) {
        try (Cursor c = db.rawQuery(Query, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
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

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int Value) {
            getObject().moveToPosition(Value);
        }

        private int col(String ColumnName) {
            return getObject().getColumnIndexOrThrow(ColumnName);
        }

        public String GetString(String ColumnName) {
            return getObject().getString(col(ColumnName));
        }

        public int GetInt(String ColumnName) {
            return getObject().getInt(col(ColumnName));
        }

        public long GetLong(String ColumnName) {
            return getObject().getLong(col(ColumnName));
        }

        public double GetDouble(String ColumnName) {
            return getObject().getDouble(col(ColumnName));
        }

        public byte[] GetBlob(String ColumnName) {
            return getObject().getBlob(col(ColumnName));
        }

        public void Close() {
            getObject().close();
        }
    }
}
