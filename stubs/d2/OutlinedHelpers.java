// Stand-in for code that R8 outlined from Compose layouts under the invented name d2.OutlinedHelpers
// (the same sequences as d2.k_2): stringAfterSpacer = a Spacer of the gap then a string resource (k_2.g),
// spacerThenFillWidth = a Spacer then fillMaxWidth of the next modifier (k_2.q), endNodeThenSpacer =
// the end of a column node then a Spacer (k_2.y).
package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OutlinedHelpers {
    private OutlinedHelpers() { }

    public static String stringAfterSpacer(float gap, int stringId, Modifier spacerBase, Composer composer, Composer composer2) {
        return k_2.g(gap, stringId, spacerBase, composer, composer2);
    }

    public static l1.o_2 spacerThenFillWidth(Modifier spacerBase, float gap, Composer composer, Modifier next, float fraction) {
        return k_2.q(spacerBase, gap, composer, next, fraction);
    }

    public static void endNodeThenSpacer(Composer composer, boolean isNode, Modifier spacerBase, float gap, Composer composer2) {
        k_2.y(composer, isNode, spacerBase, gap, composer2);
    }
}
