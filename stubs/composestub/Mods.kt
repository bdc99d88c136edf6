// Stand-in helpers for Jetpack Compose modifiers: the elements the stand-in renderer reads.
package composestub

import androidx.compose.ui.Modifier

object Mods {
    class Click(val onClick: () -> Unit, val enabled: Boolean = true)
    class Tag(val tag: String)
    class Description(val text: String)
    class Marker(val name: String, val args: List<Any?>) { override fun toString() = name }

    @JvmStatic fun elements(m: Any?): List<Any?> = (m as? l1.o_2)?.elements ?: emptyList()

    @JvmStatic fun chain(a: Modifier?, b: Modifier?): l1.o_2 {
        val ea = elements(a); val eb = elements(b)
        if (eb.isEmpty() && a is l1.o_2) return a
        if (ea.isEmpty() && b is l1.o_2) return b
        return l1.o_2(ea + eb)
    }
    /** This modifier followed by one element. */
    @JvmStatic fun with(m: Modifier?, element: Any?): l1.o_2 = l1.o_2(elements(m) + element)
    @JvmStatic fun mark(m: Modifier?, name: String, vararg args: Any?): l1.o_2 = with(m, Marker(name, args.toList()))

    fun clickOf(m: Any?): (() -> Unit)? = elements(m).filterIsInstance<Click>().lastOrNull { it.enabled }?.onClick
    fun tagOf(m: Any?): String? = elements(m).filterIsInstance<Tag>().lastOrNull()?.tag
    fun descriptionOf(m: Any?): String? = elements(m).filterIsInstance<Description>().lastOrNull()?.text
}
