// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose foundation) under the
// invented name d0.ComposeSpacer: spacer(modifier, composer) = Spacer.
package d0;

public final class ComposeSpacer {
    private ComposeSpacer() { }
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { d_2.a(modifier, composer); }
}
