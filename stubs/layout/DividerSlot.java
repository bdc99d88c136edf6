// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose foundation) under the
// invented name layout.DividerSlot: render(modifier, composer) = Spacer.
package layout;

public final class DividerSlot {
    private DividerSlot() { }
    public static void render(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { d0.d_2.a(modifier, composer); }
}
