// Stand-in for code that R8 outlined from Compose layouts under the invented name app.ui.util.LayoutHelpers
// (the same sequences as t.d0_2.x and d2.k_2): applyCompositeKeyHash sets a node's composite key hash,
// spacedString = a Spacer of the gap then a string resource, spacedConsume = a Spacer of the gap then the
// value of a composition local.
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() { }

    @SuppressWarnings("rawtypes")
    public static void applyCompositeKeyHash(int hash, Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        t.d0_2.x(hash, composer, key, setter);
    }

    public static String spacedString(float gap, int stringId, Modifier spacerBase, Composer composer, Composer composer2) {
        return d2.k_2.g(gap, stringId, spacerBase, composer, composer2);
    }

    public static Object spacedConsume(Modifier spacerBase, float gap, Composer composer, Object local) {
        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(spacerBase, gap), composer);
        return composer.l(local);
    }
}
