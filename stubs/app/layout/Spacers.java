// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose foundation) under the
// invented name app.layout.Spacers: SpacerComposable(modifier, composer) = Spacer.
package app.layout;

public final class Spacers {
    private Spacers() { }
    public static void SpacerComposable(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { d0.d_2.a(modifier, composer); }
}
