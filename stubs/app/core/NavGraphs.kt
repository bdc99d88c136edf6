// Stand-in for androidx.navigation's NavGraph helpers under the invented name app.core.NavGraphs:
// DESTINATION_FILTER keeps the destinations that are not graphs (findStartDestination's end).
package app.core

import androidx.navigation.NavGraph

object NavGraphs {
    @JvmField val DESTINATION_FILTER: (Any?) -> Boolean = { it !is NavGraph }
}
