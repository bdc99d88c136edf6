// Stand-in for R8's app.support.b_2 (merged library helpers): g = Room's
// CursorUtil.getColumnIndexOrThrow.
package app.support;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
