// Stand-in for navigation-compose's NavHostController under R8's name a5.o0_2: the real
// androidx.navigation NavHostController (navigation-runtime), plus the members the app calls under
// R8's and invented names: n / dispatch / Navigator.navigate = navigate(route) with the app's options
// builder (app.core.NavOptionsBuilder), o = navigate$default, getEntries = the graph's start chain,
// p / dismiss = popBackStack(), r = popBackStack(route, inclusive, saveState), b = the destination-changed
// dispatch that R8 left after r (the real popBackStack has done it), g.n() = currentBackStackEntry.
package a5

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

open class o0_2(context: Context) : NavHostController(context), app.core.ActionCallback, navigation.Navigator,
    connection.ConnectionManager {

    /** navigate(route) { options }: [builder] sets an app.core.NavOptionsBuilder. */
    fun n(route: String, builder: Function1<*, *>?) = navigateWith(route, builder)

    override fun dispatch(route: String, builder: Function1<*, *>?) = navigateWith(route, builder)

    fun p(): Boolean = popBackStack()
    override fun dismiss(): Boolean = popBackStack()
    fun r(route: String, inclusive: Boolean, saveState: Boolean): Boolean = popBackStack(route, inclusive, saveState)
    fun b(): Boolean = true

    /** g.n(): the current back-stack entry as an app.core.BackStackEntry (NavHost's transition-end effect). */
    val g: CurrentEntry get() = CurrentEntry(this)

    class CurrentEntry(private val controller: NavHostController) {
        fun n(): app.core.BackStackEntry? = controller.currentBackStackEntry?.let { app.core.BackStackEntry(it) }
    }

    override fun navigate(route: String, options: app.functions.Function1) = navigateWith(route, options)

    /** The graph, then each graph's start destination in turn (findStartDestination's chain). */
    override fun getEntries(): Sequence<NavDestination> =
        generateSequence<NavDestination>(graph) { if (it is NavGraph) it.findNode(it.startDestinationId) else null }

    @Suppress("UNCHECKED_CAST")
    fun navigateWith(route: String, builder: Function1<*, *>?) {
        if (builder == null) { navigate(route, null as NavOptions?, null); return }
        val b = app.core.NavOptionsBuilder()
        (builder as Function1<Any?, Any?>).invoke(b)
        navigate(route, optionsOf(b), null)
    }

    companion object {
        /** navigate$default(nav, route, navOptions, defaults): bit 2 of [defaults] leaves the options out. */
        @JvmStatic fun o(nav: o0_2, route: String, options: Any?, defaults: Int) =
            nav.navigate(route, if (defaults and 2 != 0) null else options as NavOptions?, null)

        /** The real NavOptions that an app.core.NavOptionsBuilder describes. */
        @JvmStatic fun optionsOf(b: app.core.NavOptionsBuilder): NavOptions {
            val o = NavOptions.Builder().setLaunchSingleTop(b.launchSingleTop).setRestoreState(b.restoreState)
            if (b.popUpToRoute != null) o.setPopUpTo(b.popUpToRoute, b.popUpToInclusive, b.popUpToSaveState)
            else if (b.popUpToId != -1) o.setPopUpTo(b.popUpToId, b.popUpToInclusive, b.popUpToSaveState)
            val a = b.animations
            o.setEnterAnim(a.enterAnim).setExitAnim(a.exitAnim).setPopEnterAnim(a.popEnterAnim).setPopExitAnim(a.popExitAnim)
            return o.build()
        }
    }
}
