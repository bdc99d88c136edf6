// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (Jetpack Compose ui)
// under the invented name node.SemanticsUtils: currentValueOf(node, local). The stand-in attaches
// no modifier node to a composition, so a node reads the local's default value.
package node;

public final class SemanticsUtils {
    private SemanticsUtils() { }
    public static <T> T currentValueOf(Object node, androidx.compose.runtime.CompositionLocal<T> local) { return local.defaultValue(); }
}
