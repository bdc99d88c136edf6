// Stand-in for androidx.compose.ui.node's invalidateSemantics/invalidateMeasurement/invalidateDraw
// (Jetpack Compose ui) under the invented name semantics.SemanticsUtils. The stand-in renderer has
// no measure, draw or semantics pass (its tree is rebuilt by recomposition), so there is nothing
// to invalidate.
package semantics;

public final class SemanticsUtils {
    private SemanticsUtils() { }
    public static void invalidateSemantics(Object node) { }
    public static void invalidateMeasurement(Object node) { }
    public static void invalidateDraw(Object node) { }
}
