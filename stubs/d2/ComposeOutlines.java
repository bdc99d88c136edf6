// Stand-in for code that R8 outlined from Compose layouts under the invented name d2.ComposeOutlines:
// readAfterSpacer = a Spacer of the gap, then the state's value (d2.k_2.f).
package d2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class ComposeOutlines {
    private ComposeOutlines() { }

    public static Object readAfterSpacer(Modifier spacerBase, float gap, Composer composer, State<?> state) {
        return k_2.f(spacerBase, gap, composer, state);
    }
}
