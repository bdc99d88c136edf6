// Stand-in for androidx.compose.foundation.layout.SizeKt (Jetpack Compose): size modifiers under
// their real and R8 names (see c_2).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import l1.o_2;

public final class SizeKt {
    private SizeKt() { }
    public static o_2 e(Modifier m, float fraction) { return c_2.e(m, fraction); }
    public static o_2 g(Modifier m, float height) { return c_2.g(m, height); }
    public static o_2 m(Modifier m, float size) { return c_2.m(m, size); }
    public static o_2 fillMaxWidth(Modifier m, float fraction) { return c_2.e(m, fraction); }
    public static o_2 height(Modifier m, float height) { return c_2.g(m, height); }
    public static o_2 width(Modifier m, float width) { return c_2.q(m, width); }
    public static o_2 size(Modifier m, float size) { return c_2.m(m, size); }
}
