// Stand-in for androidx.compose.foundation.layout.BoxKt (Jetpack Compose) under R8's name d0.r_2:
// d(alignment, propagateMinConstraints) = the box measure policy, a(modifier, composer[, changed])
// = an empty Box.
package d0;

public final class r_2 {
    private r_2() { }
    public static composestub.Policy d(Object alignment, boolean propagateMinConstraints) { return composestub.Policy.BOX; }
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.getComposition().beginNode("box", "n").setModifier(modifier);
        composer.getComposition().endNode();
    }
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { a(modifier, composer, 0); }
}
