// Stand-in for code sequences that R8 outlined from Compose layouts (as d2.k_2) under the invented
// name helpers.ComposableFieldHelper: a Spacer of a gap followed by the next step: padding = the
// next modifier's fillMaxWidth, g = a string resource, collectText = a state's value.
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class ComposableFieldHelper {
    private ComposableFieldHelper() { }
    public static l1.o_2 padding(Modifier spacerBase, float gap, Composer composer, Modifier next, float fraction) {
        return d2.k_2.q(spacerBase, gap, composer, next, fraction);
    }
    public static String g(float gap, int stringId, Modifier spacerBase, Composer composer, Composer composer2) {
        return d2.k_2.g(gap, stringId, spacerBase, composer, composer2);
    }
    public static Object collectText(Modifier spacerBase, float gap, Composer composer, State<?> state) {
        return d2.k_2.f(spacerBase, gap, composer, state);
    }
}
