// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose foundation) under the
// invented name layout.Spacers: spacer(modifier, composer) = Spacer.
package layout;

public final class Spacers {
    private Spacers() { }
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { d0.d_2.a(modifier, composer); }
}
