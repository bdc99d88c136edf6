// Stand-ins for Jetpack Compose foundation's text-selection parts under R8's names in app.conversation:
// d2_2 TextLinkScope (a(changed, composer) composes its links again, the stand-in lays out no text so it draws
// none; b = the text, c = its annotators, each run on a j1_2 TextAnnotatorScope over the text whose b is the
// result), k1_2 the text context
// menu's items (W their string resource), m1_2 a TextDragObserver (d(delta) = onDrag, a packed Offset),
// x0_2.j(manager, composer, changed) = a text field's selection handles and toolbar (the stand-in lays
// out no text, so it draws none).
package app.conversation

open class d2_2(@JvmField var b: u2.g_2?) {
    @JvmField val c: MutableList<Any?> = ArrayList()

    open fun a(changed: Int, composer: z0.n_2?) {}
}

class j1_2(@JvmField var b: u2.g_2?)

enum class k1_2(@JvmField val W: Int) {
    Cut(android.R.string.cut), Copy(android.R.string.copy), Paste(android.R.string.paste), SelectAll(android.R.string.selectAll)
}

interface m1_2 {
    fun d(delta: Long)
}

object x0_2 {
    @JvmStatic fun j(manager: q0.i1_2?, composer: z0.n_2?, changed: Int) {}
}
