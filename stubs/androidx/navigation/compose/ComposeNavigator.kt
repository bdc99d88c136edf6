// Stand-in for navigation-compose's ComposeNavigator (Jetpack Navigation for Compose): the navigator
// of "composable" destinations, each holding its content (a lowered composable lambda taking the
// animated scope, the back-stack entry, the composer and flags); its back stack is what NavHost shows; pendingTransition is its isPop flag.
package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    class Destination(navigator: ComposeNavigator, @JvmField val content: Any?) : app.core.NavEntry(NAME)

    val backStack: StateFlow<List<NavBackStackEntry>> get() = state.backStack

    /** isPop: a pop sets it, a navigate clears it (the NavHost's transitions read it). */
    val pendingTransition: androidx.compose.runtime.MutableState<Any?> = z0.b_2.m(false)

    override fun createDestination() = Destination(this, null)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        for (entry in entries) state.push(entry)
        pendingTransition.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        pendingTransition.value = true
    }

    /** prepareForTransition and popBackStack under the names the app's predictive-back block calls. */
    fun prepareTransition(entry: NavBackStackEntry) = state.prepareForTransition(entry)
    fun pop(entry: NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)

    /** R8's names in NavHost's transition-end effect: b() its state, whose b(entry) marks the entry's transition complete. */
    fun b(): TransitionState = TransitionState(state)

    class TransitionState(private val state: androidx.navigation.NavigatorState) {
        fun b(entry: app.core.BackStackEntry) = state.markTransitionComplete(entry.entry)
    }

    companion object {
        const val NAME = "composable"
    }
}
