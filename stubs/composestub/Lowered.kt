// Stand-in helpers for Jetpack Compose composables called in lowered form (explicit composer):
// each adds its node to the composer's composition and runs the content lambdas with the composer.
package composestub

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Lowered {
    private fun node(composer: Composer, kind: String, modifier: Modifier?): Node =
        composer.composition.beginNode(kind, "n").also { it.modifier = modifier }

    /** Runs a lowered content lambda (Function2 of composer and flags, or Function3 with a scope first). */
    @JvmStatic fun content(composer: Composer, content: Any?, scope: Any? = null) {
        val c = if (content is h1.h_2) content.block else content
        when (c) {
            null -> {}
            is Function3<*, *, *, *> -> @Suppress("UNCHECKED_CAST") (c as Function3<Any?, Any?, Any?, Any?>).invoke(scope ?: AllScopes, composer, 0)
            is Function2<*, *, *> -> @Suppress("UNCHECKED_CAST") (c as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            is Function0<*> -> c.invoke()
        }
    }

    /** Runs a lowered lazy-list item content (item scope, index, composer, flags). */
    @JvmStatic fun item(composer: Composer, content: Any?, scope: Any?, index: Int) {
        val c = if (content is h1.h_2) content.block else content
        if (c is Function4<*, *, *, *, *>) @Suppress("UNCHECKED_CAST") (c as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, composer, 0)
        else content(composer, content, scope)
    }

    @JvmStatic fun text(composer: Composer, text: String?, modifier: Modifier?) { node(composer, "text", modifier).text = text ?: ""; composer.composition.endNode() }
    @JvmStatic fun image(composer: Composer, label: String?, modifier: Modifier?) { node(composer, "image", modifier).label = label; composer.composition.endNode() }

    /** A node of [kind] around [content]; [onClick] makes it clickable. */
    @JvmStatic @JvmOverloads
    fun box(composer: Composer, kind: String, modifier: Modifier?, content: Any?, scope: Any? = null, onClick: Function0<*>? = null, enabled: Boolean = true): Node {
        val n = node(composer, kind, modifier)
        if (onClick != null) n.onClick = { onClick.invoke() }
        n.enabled = enabled
        try { content(composer, content, scope) } finally { composer.composition.endNode() }
        return n
    }

    @JvmStatic fun field(composer: Composer, value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean,
                         label: Any?, placeholder: Any?) {
        val n = node(composer, "field", modifier)
        n.value = value ?: ""
        n.enabled = enabled
        @Suppress("UNCHECKED_CAST")
        if (onValueChange != null) n.onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) }
        n.label = labelOf(composer, label) ?: labelOf(composer, placeholder)
        composer.composition.endNode()
    }

    @JvmStatic fun labelOf(composer: Composer, content: Any?): String? {
        if (content == null) return null
        val c = composer.composition
        val n = c.beginNode("label", "l")
        try { content(composer, content) } finally { c.endNode() }
        n.parent?.children?.remove(n)
        return n.texts().joinToString(" ").ifEmpty { null }
    }

    private fun composerOf(args: Array<out Any?>): Composer = args.firstOrNull { it is Composer } as Composer? ?: Composition.composer()
    private fun isContent(a: Any?) = a is h1.h_2 || a is Function2<*, *, *> || a is Function3<*, *, *, *>

    /**
     * A lowered Material/foundation composable given its arguments as passed: [onClick] and
     * [modifier] are argument positions (-1: none); every composable lambda before the composer
     * (other than the click) runs inside the node.
     */
    @JvmStatic fun call(kind: String, onClick: Int, modifier: Int, args: Array<out Any?>): Node {
        val composer = composerOf(args)
        val end = args.indexOfFirst { it is Composer }.let { if (it < 0) args.size else it }
        val n = node(composer, kind, if (modifier >= 0) args[modifier] as? Modifier else null)
        if (onClick >= 0) (args[onClick] as? Function0<*>)?.let { f -> n.onClick = { f.invoke() } }
        if (kind == "dialog" || kind == "sheet" || kind == "menu") (args[0] as? Function0<*>)?.let { f -> n.onDismiss = { f.invoke() } }
        try {
            for (i in 0 until end) if (i != onClick && isContent(args[i])) content(composer, args[i])
        } finally { composer.composition.endNode() }
        return n
    }

    /** A lowered text field: value, onValueChange, modifier, then label/placeholder lambdas at [label] and [label]+1. */
    @JvmStatic fun textField(label: Int, args: Array<out Any?>) {
        val composer = composerOf(args)
        val v = args[0]
        val text = if (v is androidx.compose.ui.text.input.TextFieldValue) v.text else v?.toString()
        val change = args[1] as? Function1<*, *>
        val wrap: Function1<*, *>? = if (v is androidx.compose.ui.text.input.TextFieldValue && change != null)
            { s: Any? -> @Suppress("UNCHECKED_CAST") (change as Function1<Any?, Any?>).invoke(androidx.compose.ui.text.input.TextFieldValue(s.toString())) } else change
        field(composer, text, wrap, args[2] as? Modifier, true, args.getOrNull(label), args.getOrNull(label + 1))
    }

    /** Text in lowered form: (text, modifier, color, fontSize, ..., composer, flags...). */
    @JvmStatic fun textArgs(args: Array<out Any?>) {
        val t = args[0]
        text(composerOf(args), (t as? androidx.compose.ui.text.AnnotatedString)?.text ?: t?.toString(), args.getOrNull(1) as? Modifier)
    }

    /** LazyColumn in lowered form: (modifier, ..., content: LazyListScope.() -> Unit, composer, flags...). */
    @JvmStatic fun lazyList(args: Array<out Any?>) {
        val composer = composerOf(args)
        val end = args.indexOfFirst { it is Composer }.let { if (it < 0) args.size else it }
        val content = (0 until end).map { args[it] }.lastOrNull { it is Function1<*, *> }
        val b = androidx.compose.foundation.lazy.LazyListBuilder()
        @Suppress("UNCHECKED_CAST")
        (content as? Function1<Any?, Any?>)?.invoke(b)
        val n = node(composer, "list", args.getOrNull(0) as? Modifier)
        try { b.compose() } finally { composer.composition.endNode() }
    }
}
