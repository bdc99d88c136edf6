// Stand-in for R8's k5.a_2, androidx.sqlite's SupportSQLiteDatabase: g = execSQL, w = compileStatement, on the real
// database it wraps (a platform database is wrapped as sqlite-framework does).
package k5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    private final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public a_2(android.database.sqlite.SQLiteDatabase db) {
        this(new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(db));
    }

    public androidx.sqlite.db.SupportSQLiteStatement w(String sql) {
        return db.compileStatement(sql);
    }

    public void g(String sql) {
        db.execSQL(sql);
    }
}
