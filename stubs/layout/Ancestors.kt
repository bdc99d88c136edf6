// Stand-in for Jetpack Compose ui's DelegatableNode.visitAncestors under the invented name
// layout.visitAncestors: visits each ancestor of the node, nearest first (a null visitor visits none).
package layout

import app.keypress.ChatController

suspend fun ChatController.visitAncestors(visitor: (suspend (ChatController) -> Unit)?) {
    var node = parent
    while (node != null && visitor != null) {
        visitor(node)
        node = node.parent
    }
}
