// Stand-in for androidx.navigation's NavDestination hierarchy step under R8's name a5.b_2: e0 is the
// lambda NavDestination.hierarchy walks with (a destination to its parent graph).
package a5

import androidx.navigation.NavDestination

object b_2 {
    @JvmField val e0: (NavDestination) -> NavDestination? = { it.parent }
}
