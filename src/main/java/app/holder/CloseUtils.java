package app.holder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Shared static helpers. The database code reads through query and getColumnIndexOrThrow, which
 * are Room's DBUtil.query and CursorUtil.getColumnIndexOrThrow. As a WebSocket listener it is the
 * base of ExchangeSocketListener.
 */
public class CloseUtils extends kn.WebSocketListener {
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
