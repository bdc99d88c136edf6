// Stand-in for code sequences that R8 outlined into one class under the name d2.k_2 (Jetpack
// Compose foundation and Kotlin stdlib): a Spacer of a gap followed by the next step of a layout
// (q: fillMaxWidth of the next modifier; g: stringResource; f: a state's value), the end of a
// node followed by a spacer (y: in a column, z: in a row), and StringBuilder steps of toString
// (w appends four values, o starts with a prefix and a long, r throws on a value of no case).
package d2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class k_2 {
    private k_2() { }

    public static l1.o_2 q(Modifier spacerBase, float gap, Composer composer, Modifier next, float fraction) {
        d0.d_2.a(c_2.g(spacerBase, gap), composer);
        return c_2.e(next, fraction);
    }
    public static String g(float gap, int stringId, Modifier spacerBase, Composer composer, Composer composer2) {
        d0.d_2.a(c_2.q(spacerBase, gap), composer);
        return rq.h0_2.C(stringId, composer2);
    }
    public static String g(int gap, int stringId, Modifier spacerBase, Composer composer, Composer composer2) {
        return g((float) gap, stringId, spacerBase, composer, composer2);
    }
    public static Object f(Modifier spacerBase, float gap, Composer composer, State<?> state) {
        d0.d_2.a(c_2.g(spacerBase, gap), composer);
        return state.getValue();
    }
    public static void y(Composer composer, boolean isNode, Modifier spacerBase, float gap, Composer composer2) {
        composer.end(isNode);
        d0.d_2.a(c_2.g(spacerBase, gap), composer2);
    }
    public static void z(Composer composer, boolean isNode, Modifier spacerBase, float gap, Composer composer2) {
        composer.end(isNode);
        d0.d_2.a(c_2.q(spacerBase, gap), composer2);
    }
    public static void w(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }
    public static StringBuilder o(long value, String prefix, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }
    public static void r(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
