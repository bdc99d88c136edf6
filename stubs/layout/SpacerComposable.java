// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose foundation) under the
// invented name layout.SpacerComposable: Spacer / a / spacer / render(modifier, composer) = Spacer.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerComposable {
    private SpacerComposable() { }
    public static void Spacer(Modifier modifier, Composer composer) { d0.d_2.a(modifier, composer); }
    public static void a(Modifier modifier, Composer composer) { d0.d_2.a(modifier, composer); }
    public static void spacer(Modifier modifier, Composer composer) { d0.d_2.a(modifier, composer); }
    public static void render(Modifier modifier, Composer composer) { d0.d_2.a(modifier, composer); }
}
