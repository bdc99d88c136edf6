// Stand-in for R8's k5.a_2, androidx.sqlite's SupportSQLiteDatabase: g = execSQL, on the real
// database it wraps.
package k5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    private final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void g(String sql) {
        db.execSQL(sql);
    }
}
