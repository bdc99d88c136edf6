// Stand-in for Jetpack Compose's UI tree: one node of the plain composition tree that the Compose
// stand-in builds (text, image placeholder, text field, button, list, dialog, sheet, layout box).
package composestub

class Node(var kind: String) {
    var text: String? = null
    var label: String? = null
    var value: String? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var enabled: Boolean = true
    var modifier: Any? = null
    var parent: Node? = null
    val children = ArrayList<Node>()

    fun add(child: Node): Node { child.parent = this; children.add(child); return child }

    /** The click handler of this node, of its modifier, or of the nearest clickable ancestor. */
    fun clickHandler(): (() -> Unit)? {
        var n: Node? = this
        while (n != null) {
            if (n.enabled) { n.onClick?.let { return it }; Mods.clickOf(n.modifier)?.let { return it } }
            n = n.parent
        }
        return null
    }

    fun describe(): String {
        val sb = StringBuilder(kind)
        text?.let { sb.append(" \"").append(it).append('"') }
        label?.let { sb.append(" label=\"").append(it).append('"') }
        if (kind == "field") sb.append(" value=\"").append(value ?: "").append('"')
        if (kind == "switch" || kind == "checkbox") sb.append(if (value == "true") " on" else " off")
        Mods.tagOf(modifier)?.let { sb.append(" tag=").append(it) }
        Mods.descriptionOf(modifier)?.let { sb.append(" desc=\"").append(it).append('"') }
        if (onClick != null || Mods.clickOf(modifier) != null) sb.append(if (enabled) " [click]" else " [disabled]")
        return sb.toString()
    }

    fun print(out: StringBuilder, depth: Int) {
        // layout nodes without content of their own are folded into their children
        val plain = text == null && label == null && onClick == null && Mods.clickOf(modifier) == null &&
            kind in setOf("box", "column", "row", "layout", "group", "root") && depth > 0
        if (!plain) { repeat(depth) { out.append("  ") }; out.append(describe()).append('\n') }
        for (c in children) c.print(out, if (plain) depth else depth + 1)
    }

    override fun toString(): String { val sb = StringBuilder(); print(sb, 0); return sb.toString() }

    fun walk(visit: (Node) -> Unit) { visit(this); for (c in children.toList()) c.walk(visit) }

    /** All texts of this subtree, in order. */
    fun texts(): List<String> { val l = ArrayList<String>(); walk { n -> n.text?.let { l.add(it) } }; return l }

    fun find(pred: (Node) -> Boolean): Node? { var r: Node? = null; walk { if (r == null && pred(it)) r = it }; return r }
}

/** derivedStateOf: computed on each read. */
class DerivedState<T>(private val calculation: () -> T) : z0.b0_2<T> {
    override val value: T get() = calculation()
}

class DoubleStateImpl(value: Double) : z0.v0_2<Double>(value), androidx.compose.runtime.MutableDoubleState {
    override var doubleValue: Double
        get() = value
        set(v) { value = v }
}
