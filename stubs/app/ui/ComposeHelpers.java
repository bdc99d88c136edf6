// Stand-in for code that R8 outlined from Compose layouts under the invented name app.ui.ComposeHelpers:
// setCompositeKeyHash(hash, composer, key, setter) is Compose's set-composite-key-hash step of a node's
// update (as helpers.NodeHelpers); spacerThenLocal(modifier, gap, composer, local) adds a Spacer of that
// height, then reads the composition local.
package app.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.Modifier;

public final class ComposeHelpers {
    private ComposeHelpers() { }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        helpers.NodeHelpers.updateKeyHash(hash, composer, key, setter);
    }

    public static Object spacerThenLocal(Modifier spacerBase, float gap, z0.n_2 composer, Object local) {
        d0.d_2.a(c_2.g(spacerBase, gap), composer);
        return composer.l(local);
    }
}
