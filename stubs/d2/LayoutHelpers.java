// Stand-in for Compose's outlined node end + Spacer (Jetpack Compose foundation) under the invented
// name d2.LayoutHelpers: endNodeWithSpacer closes the open node, then adds a spacer of the given height.
package d2;

public final class LayoutHelpers {
    private LayoutHelpers() { }
    public static void endNodeWithSpacer(androidx.compose.runtime.Composer composer, boolean node, androidx.compose.ui.Modifier modifier,
                                         float height, androidx.compose.runtime.Composer spacerComposer) {
        composer.end(node);
        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, height), spacerComposer);
    }
}
