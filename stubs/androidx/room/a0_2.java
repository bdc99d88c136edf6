// Stand-in for R8's androidx.room.a0_2, Room's RoomSQLiteQuery: b = acquire(argCount, sql),
// a/P = bindString/bindNull, U = release; a query on the real RoomSQLiteQuery it wraps.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static a0_2 b(int argCount, String sql) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void a(int index, String value) {
        query.bindString(index, value);
    }

    public void P(int index) {
        query.bindNull(index);
    }

    public void U() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
