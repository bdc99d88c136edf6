// Stand-in for navigation-compose's NavHost helpers under the invented name app.core.NavigationUtils:
// render = NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit),
// handed on to the stand-in's NavHost with the graph's own destinations (it shows no transitions).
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
}
