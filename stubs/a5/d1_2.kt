// Stand-in for androidx.navigation's Navigator under R8's name a5.d1_2: the real Navigator, with its members
// under R8's names — a() = createDestination, d(entries, options) = navigate, e(popUpTo, savedState) =
// popBackStack, b() = the navigator's state, whose f is transitionsInProgress, backStack its back stack, f(entry) push,
// e(entry, savedState) popWithTransition and b(entry) markTransitionComplete.
package a5

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

abstract class d1_2 : Navigator<NavDestination>() {
    abstract fun a(): NavDestination
    abstract fun d(list: List<*>, options: NavOptions?)
    abstract fun e(popUpTo: NavBackStackEntry, savedState: Boolean)

    fun b(): State = State(state)

    override fun createDestination(): NavDestination = a()
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) = d(entries, navOptions)
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) = e(popUpTo, savedState)

    class State(private val state: NavigatorState) {
        @JvmField val f = state.transitionsInProgress
        @JvmField val backStack = state.backStack
        fun f(entry: NavBackStackEntry?) = state.push(entry!!)
        fun e(popUpTo: NavBackStackEntry, savedState: Boolean) = state.popWithTransition(popUpTo, savedState)
        fun b(entry: NavBackStackEntry?) = state.markTransitionComplete(entry!!)
    }
}
