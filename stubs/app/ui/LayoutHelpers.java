// Stand-in for code that R8 outlined from Compose layouts under the invented name app.ui.LayoutHelpers
// (the same sequences as d2.k_2): spacerThenString = a Spacer of the gap then a string resource (k_2.g),
// endNodeThenSpacer = the end of a row's node then a Spacer (k_2.y).
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() { }

    public static String spacerThenString(float gap, int stringId, Modifier spacerBase, Composer composer, Composer composer2) {
        return d2.k_2.g(gap, stringId, spacerBase, composer, composer2);
    }

    public static void endNodeThenSpacer(Composer composer, boolean isNode, Modifier spacerBase, float gap, Composer composer2) {
        d2.k_2.y(composer, isNode, spacerBase, gap, composer2);
    }
}
