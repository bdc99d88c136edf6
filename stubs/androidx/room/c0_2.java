// Stand-in for R8's androidx.room.c0_2, Room's SharedSQLiteStatement, for its statement-creating
// accessor: a new statement compiled from createQuery on the database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class c0_2 extends SharedSQLiteStatement {
    private final RoomDatabase db;

    public c0_2(RoomDatabase db) {
        super(db);
        this.db = db;
    }

    public static SupportSQLiteStatement _access$createNewStatement(c0_2 statement) {
        return statement.db.compileStatement(statement.createQuery());
    }
}
