// Stand-in for Jetpack Compose's SemanticsNode (androidx.compose.ui.semantics): its id and the
// layout node it describes.
package androidx.compose.ui.semantics

import androidx.compose.ui.node.LayoutNode

class SemanticsNode(val id: Int, val layoutNode: LayoutNode)
