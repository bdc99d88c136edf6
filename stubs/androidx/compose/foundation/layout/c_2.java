// Stand-in for androidx.compose.foundation.layout.SizeKt (Jetpack Compose) under R8's name c_2:
// e = fillMaxWidth, g = height, m = size, q = width, i = heightIn; c = fillMaxWidth().
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import composestub.Mods;
import l1.o_2;

public final class c_2 {
    private c_2() { }
    /**
     * These three fields are built from a null modifier with a fraction of 1.
     */
    public static final o_2 c = Mods.mark(null, "fillMaxWidth", 1f);
    public static final o_2 b = Mods.mark(null, "fillMaxSize", 1f);
    public static final o_2 d = Mods.mark(null, "fillMaxHeight", 1f);
    public static o_2 e(Modifier m, float fraction) { return Mods.mark(m, "fillMaxWidth", fraction); }
    public static o_2 f(Modifier m, float fraction) { return Mods.mark(m, "fillMaxSize", fraction); }
    public static o_2 g(Modifier m, float height) { return Mods.mark(m, "height", height); }
    public static o_2 m(Modifier m, float size) { return Mods.mark(m, "size", size); }
    public static o_2 m(Modifier m, float width, float height) { return Mods.mark(m, "size", width, height); }
    public static o_2 q(Modifier m, float width) { return Mods.mark(m, "width", width); }
    /**
     * The mask is ignored, so min and max are recorded as passed, even where a set bit would call
     * for their defaults.
     */
    public static o_2 i(Modifier m, float min, float max, int mask) { return Mods.mark(m, "heightIn", min, max); }
    public static o_2 i(Modifier m, float min, float max) { return Mods.mark(m, "heightIn", min, max); }
    /**
     * The int overloads convert each int to a float of the same value; for example, 48 becomes
     * 48.0f.
     */
    public static o_2 e(Modifier m, int v0) { return e(m, (float) v0); }
    public static o_2 g(Modifier m, int v0) { return g(m, (float) v0); }
    public static o_2 m(Modifier m, int v0) { return m(m, (float) v0); }
    public static o_2 m(Modifier m, float v0, int v1) { return m(m, (float) v0, (float) v1); }
    public static o_2 m(Modifier m, int v0, float v1) { return m(m, (float) v0, (float) v1); }
    public static o_2 m(Modifier m, int v0, int v1) { return m(m, (float) v0, (float) v1); }
    public static o_2 q(Modifier m, int v0) { return q(m, (float) v0); }
    public static o_2 i(Modifier m, float v0, int v1, int mask) { return i(m, (float) v0, (float) v1, mask); }
    public static o_2 i(Modifier m, int v0, float v1, int mask) { return i(m, (float) v0, (float) v1, mask); }
    public static o_2 i(Modifier m, int v0, int v1, int mask) { return i(m, (float) v0, (float) v1, mask); }
}
