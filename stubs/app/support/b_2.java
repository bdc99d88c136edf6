// Stand-in for R8's app.support.b_2 (merged library helpers): g = Room's
// CursorUtil.getColumnIndexOrThrow; d = OkHttp's RequestBody.create(String, MediaType).
package app.support;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static kn.i0_2 d(String content, kn.z_2 type) {
        return kn.i0_2.of(content, type);
    }
}
