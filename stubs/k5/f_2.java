// Stand-in for R8's k5.f_2, androidx.sqlite's SupportSQLiteProgram: P/G/c/C/a are bindNull,
// bindBlob, bindDouble, bindLong and bindString.
package k5;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface f_2 extends SupportSQLiteProgram {
    default void P(int index) {
        bindNull(index);
    }

    default void G(int index, byte[] value) {
        bindBlob(index, value);
    }

    default void c(int index, double value) {
        bindDouble(index, value);
    }

    default void C(int index, long value) {
        bindLong(index, value);
    }

    default void a(int index, String value) {
        bindString(index, value);
    }
}
