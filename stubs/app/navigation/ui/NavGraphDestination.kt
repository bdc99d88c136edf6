// Stand-in for navigation-compose's ComposeNavGraphNavigator.ComposeNavGraph under the invented name
// app.navigation.ui.NavGraphDestination: a graph of the "navigation" navigator (the real NavGraph; the
// stand-in's NavHost shows no transitions, so it holds none).
package app.navigation.ui

import androidx.navigation.NavGraph
import androidx.navigation.Navigator

class NavGraphDestination(navigator: Navigator<out NavGraph>) : NavGraph(navigator)
