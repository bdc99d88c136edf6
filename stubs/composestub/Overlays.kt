// Stand-in for Jetpack Compose's dialog/sheet/menu windows: an overlay node in the same tree,
// whose dismiss is the "back" of ComposeTree.
package composestub

import androidx.compose.ui.Modifier

object Overlays {
    fun dialog(kind: String, onDismissRequest: () -> Unit, modifier: Modifier?, content: () -> Unit) {
        Ui.node(kind, modifier, { it.onDismiss = onDismissRequest }, content)
    }
}
