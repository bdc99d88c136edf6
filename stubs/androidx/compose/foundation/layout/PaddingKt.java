// Stand-in for androidx.compose.foundation.layout.PaddingKt (Jetpack Compose): padding modifiers
// under their real and R8 names (see a_2).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import l1.o_2;

public final class PaddingKt {
    private PaddingKt() { }
    public static o_2 l(Modifier m, float all) { return a_2.l(m, all); }
    public static o_2 m(Modifier m, float horizontal, float vertical) { return a_2.m(m, horizontal, vertical); }
    public static o_2 n(Modifier m, float horizontal, float vertical, int mask) { return a_2.n(m, horizontal, vertical, mask); }
    public static o_2 padding(Modifier m, float all) { return a_2.l(m, all); }
}
