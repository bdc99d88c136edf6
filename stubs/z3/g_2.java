// Stand-in for androidx.core's ContentInfoCompat under R8's name z3.g_2: the compat wrapper of a
// platform ContentInfo (held by app.drawable.y0_2).
package z3;

import app.drawable.y0_2;

public final class g_2 {
    public final y0_2 compat;

    public g_2(y0_2 compat) {
        this.compat = compat;
    }

    public String toString() {
        return compat.info.toString();
    }
}
