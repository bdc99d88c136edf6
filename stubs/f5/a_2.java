// Stand-in for R8's f5.a_2, Room's Migration: subclasses migrate through k5.a_2 (the database
// under its R8 name); the real Migration hands the real database in.
package f5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(k5.a_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        migrate(new k5.a_2(db));
    }
}
