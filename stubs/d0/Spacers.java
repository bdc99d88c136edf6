// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose foundation) under the
// invented name d0.Spacers: spacer(modifier, composer) = Spacer.
package d0;

public final class Spacers {
    private Spacers() { }
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { d_2.a(modifier, composer); }
}
