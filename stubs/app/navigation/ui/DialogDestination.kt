// Stand-in for navigation-compose's DialogNavigator.Destination under the invented name
// app.navigation.ui.DialogDestination: a plain destination of the "dialog" navigator.
package app.navigation.ui

import androidx.navigation.NavDestination

class DialogDestination(navigator: DialogNavigator) : NavDestination(navigator)
