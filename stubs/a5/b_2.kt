// Stand-in for androidx.navigation's NavDestination hierarchy step under R8's name a5.b_2: e0 is the
// lambda NavDestination.hierarchy walks with (a destination to its parent graph); f0 is findStartDestination's
// step (a graph to its start destination; null past a plain destination).
package a5

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object b_2 {
    @JvmField val e0: (NavDestination) -> NavDestination? = { it.parent }
    @JvmField val f0: (Any?) -> Any? = { if (it is NavGraph) it.findNode(it.startDestinationId) else null }
}
