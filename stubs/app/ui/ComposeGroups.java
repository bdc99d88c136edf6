// Stand-in for Compose's outlined group ends (Jetpack Compose runtime) under the invented name app.ui.ComposeGroups:
// endGroups closes a group (its flag false) or a node (true) for each flag, in order.
package app.ui;

public final class ComposeGroups {
    private ComposeGroups() { }
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean... nodes) {
        for (boolean node : nodes) composer.end(node);
    }
}
