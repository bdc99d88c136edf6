// Stand-in for a lowered composable lambda that R8 put under the name am.a_2: kind 1 runs a dialog
// destination's content (app.navigation.ui.DialogDestination) with its back-stack entry.
package am

import androidx.navigation.NavBackStackEntry
import app.navigation.ui.DialogDestination

class a_2(private val kind: Int, private val destination: DialogDestination, private val entry: NavBackStackEntry) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content = destination.content.let { if (it is h1.h_2) it.block else it }
        (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(entry, composer, 0)
        return Unit
    }
}
