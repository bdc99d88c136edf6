// Stand-in for a lowered composable lambda that R8 put under the name am.a_2: kind 1 runs a dialog
// destination's content (app.navigation.ui.DialogDestination) with its back-stack entry; kind 5 is a
// pager's page provider (app.chat2.ChatContent: its state and scope; the stand-in lays out no pages).
package am

import androidx.navigation.NavBackStackEntry
import app.navigation.ui.DialogDestination

class a_2(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind != 1) return Unit
        val content = (first as DialogDestination).content.let { if (it is h1.h_2) it.block else it }
        (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(second as NavBackStackEntry, composer, 0)
        return Unit
    }
}
