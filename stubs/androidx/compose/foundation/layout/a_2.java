// Stand-in for androidx.compose.foundation.layout.PaddingKt (Jetpack Compose) under R8's name a_2:
// l = padding(all), m = padding(horizontal, vertical), n = padding(horizontal, vertical, mask),
// o/p = padding(start, top, end, bottom[, mask]), k = padding(PaddingValues), d/b = PaddingValues.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import composestub.Mods;
import l1.o_2;

public final class a_2 {
    private a_2() { }
    public static o_2 l(Modifier m, float all) { return Mods.mark(m, "padding", all); }
    public static o_2 m(Modifier m, float horizontal, float vertical) { return Mods.mark(m, "padding", horizontal, vertical); }
    /**
     * The mask is ignored, so each argument is recorded as passed. In Kotlin's default-argument
     * helpers, a set bit means that argument takes its default instead.
     */
    public static o_2 n(Modifier m, float horizontal, float vertical, int mask) { return Mods.mark(m, "padding", horizontal, vertical); }
    public static o_2 o(Modifier m, float start, float top, float end, float bottom) { return Mods.mark(m, "padding", start, top, end, bottom); }
    public static o_2 p(Modifier m, float start, float top, float end, float bottom, int mask) { return Mods.mark(m, "padding", start, top, end, bottom); }
    public static o_2 k(Modifier m, Object paddingValues) { return Mods.mark(m, "padding", paddingValues); }
    /**
     * q records windowInsetsPadding without any insets.
     */
    public static o_2 q(Modifier m) { return Mods.mark(m, "windowInsetsPadding"); }
    public static PaddingValues d(float all) { return ArrangementKt.PaddingValues(all); }
    /**
     * The mask is ignored here too, so both values are used as given.
     */
    public static PaddingValues b(float horizontal, float vertical, int mask) { return ArrangementKt.PaddingValues(horizontal, vertical); }
    /**
     * Each int overload converts its ints to floats of the same value and calls the float form;
     * for example, 16 becomes 16.0f. Compose's compiled padding functions take only floats.
     */
    public static o_2 l(Modifier m, int v0) { return l(m, (float) v0); }
    public static o_2 m(Modifier m, float v0, int v1) { return m(m, (float) v0, (float) v1); }
    public static o_2 m(Modifier m, int v0, float v1) { return m(m, (float) v0, (float) v1); }
    public static o_2 m(Modifier m, int v0, int v1) { return m(m, (float) v0, (float) v1); }
    public static o_2 n(Modifier m, float v0, int v1, int mask) { return n(m, (float) v0, (float) v1, mask); }
    public static o_2 n(Modifier m, int v0, float v1, int mask) { return n(m, (float) v0, (float) v1, mask); }
    public static o_2 n(Modifier m, int v0, int v1, int mask) { return n(m, (float) v0, (float) v1, mask); }
    public static o_2 o(Modifier m, float v0, float v1, float v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, float v0, float v1, int v2, float v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, float v0, float v1, int v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, float v0, int v1, float v2, float v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, float v0, int v1, float v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, float v0, int v1, int v2, float v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, float v0, int v1, int v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, float v1, float v2, float v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, float v1, float v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, float v1, int v2, float v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, float v1, int v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, int v1, float v2, float v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, int v1, float v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, int v1, int v2, float v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    public static o_2 o(Modifier m, int v0, int v1, int v2, int v3) { return o(m, (float) v0, (float) v1, (float) v2, (float) v3); }
    /**
     * Mixed int and float arguments are converted in the same way, and the mask is passed on
     * unchanged to p, which then ignores it.
     */
    public static o_2 p(Modifier m, float v0, float v1, float v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, float v0, float v1, int v2, float v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, float v0, float v1, int v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, float v0, int v1, float v2, float v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, float v0, int v1, float v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, float v0, int v1, int v2, float v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, float v0, int v1, int v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, float v1, float v2, float v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, float v1, float v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, float v1, int v2, float v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, float v1, int v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, int v1, float v2, float v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, int v1, float v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, int v1, int v2, float v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static o_2 p(Modifier m, int v0, int v1, int v2, int v3, int mask) { return p(m, (float) v0, (float) v1, (float) v2, (float) v3, mask); }
    public static PaddingValues d(int all) { return d((float) all); }
}
