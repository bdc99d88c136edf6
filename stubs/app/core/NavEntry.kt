// Stand-in for androidx.navigation's NavDestination under the invented name app.core.NavEntry:
// the real destination with its id also as the field destinationId (set with the route).
package app.core

import androidx.navigation.NavDestination

open class NavEntry(navigatorName: String) : NavDestination(navigatorName) {
    @JvmField var destinationId: Int = 0

    /** Sets the route and, with it, the id that destinationId reads. */
    fun setRouteAndId(route: String) {
        this.route = route
        destinationId = id
    }
}
