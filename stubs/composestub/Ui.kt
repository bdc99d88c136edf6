// Stand-in helpers for Jetpack Compose's node emission: adds a node to the tree of the
// composition in progress and runs its content inside it.
package composestub

import androidx.compose.ui.Modifier

object Ui {
    /** Adds a node of [kind], lets [setup] fill it, runs [content] inside it. */
    @JvmStatic
    inline fun node(kind: String, modifier: Modifier?, setup: (Node) -> Unit = {}, content: () -> Unit = {}): Node {
        val c = Composition.composer().composition
        val n = c.beginNode(kind, "n@" + Composition.callSite())
        n.modifier = modifier
        setup(n)
        try { content() } finally { c.endNode() }
        return n
    }

    /** The texts that [content] shows, composed aside (labels, placeholders, titles). */
    @JvmStatic
    fun textsOf(content: (() -> Unit)?): String? {
        if (content == null) return null
        val c = Composition.composer().composition
        val n = c.beginNode("label", "l@" + Composition.callSite())
        try { content() } finally { c.endNode() }
        n.parent?.children?.remove(n)
        return n.texts().joinToString(" ").ifEmpty { null }
    }

    /** A field without a label takes the texts its decoration shows (placeholder) as its label. */
    @JvmStatic fun labelFieldFromDecoration() {
        val parent = Composition.composer().composition.currentNode()
        val f = parent.children.lastOrNull() ?: return
        if (f.kind == "field" && f.label == null) {
            val t = f.texts()
            if (t.isNotEmpty()) { f.label = t.joinToString(" "); f.children.clear() }
        }
    }

    @JvmStatic fun text(text: String?, modifier: Modifier?): Node = node("text", modifier, { it.text = text ?: "" })
}
