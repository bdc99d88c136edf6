// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose foundation) under the
// invented name app.layout.SpacerComposable: spacer(modifier, composer) = Spacer.
package app.layout;

public final class SpacerComposable {
    private SpacerComposable() { }
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { d0.d_2.a(modifier, composer); }
}
