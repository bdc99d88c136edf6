// Stand-in for androidx.navigation's NavBackStackEntry as R8's lambdas of NavController see it, under the
// name app.core.l_2: the real entry, with its destination as Y.
package app.core

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class l_2(@JvmField val entry: NavBackStackEntry) {
    @JvmField val Y: NavDestination = entry.destination
}
