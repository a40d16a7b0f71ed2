// Stand-in for AndroidX's SupportSQLiteDatabase: hands on to the platform SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SupportSQLiteDatabase {
    public final SQLiteDatabase db;

    public SupportSQLiteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public Cursor query(String sql, String... args) {
        return db.rawQuery(sql, args);
    }
}
