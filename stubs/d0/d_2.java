// Stand-in for androidx.compose.foundation.layout.SpacerKt (Jetpack Compose) under R8's name d0.d_2:
// a(modifier, composer[, changed]) = Spacer.
package d0;

public final class d_2 {
    private d_2() { }
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.getComposition().beginNode("spacer", "n").setModifier(modifier);
        composer.getComposition().endNode();
    }
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { a(modifier, composer, 0); }
}
