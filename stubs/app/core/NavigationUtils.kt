// Stand-in for navigation-compose's NavHost helpers under the invented name app.core.NavigationUtils:
// render = NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit),
// handed on to the stand-in's NavHost with the graph's own destinations (it shows no transitions); isComposable reads the inPredictiveBack flag.
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavigationUtils {
    @JvmStatic
    fun render(navController: NavHostController, graph: NavGraph, modifier: Modifier, contentAlignment: Alignment,
               enter: (Any?) -> Any?, exit: (Any?) -> Any?, popEnter: (Any?) -> Any?, popExit: (Any?) -> Any?,
               composer: z0.n_2, changed: Int) {
        val destinations = graph.toList()
        NavHost(navController, graph.startDestinationRoute ?: return, modifier, graph.route) {
            destinations.forEach { addDestination(it) }
        }
    }

    /** The NavHost's inPredictiveBack state read as a flag (a back gesture in progress). */
    @JvmStatic
    fun isComposable(state: androidx.compose.runtime.State<Any?>): Boolean = state.value as Boolean
}
