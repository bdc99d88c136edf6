// Stand-in for androidx.compose.ui.res.StringResources (Jetpack Compose) under R8's name
// app.chat2.h0_2 (the same as rq.h0_2): C(id, composer), D(id, args, composer).
package app.chat2;

import androidx.compose.runtime.Composer;

public final class h0_2 {
    private h0_2() { }
    public static String C(int id, Composer composer) { return rq.h0_2.C(id, composer); }
    public static String D(int id, Object[] args, Composer composer) { return rq.h0_2.D(id, args, composer); }
}
