// Stand-in for navigation-compose's DialogNavigator.Destination under the invented name
// app.navigation.ui.DialogDestination: a destination of the "dialog" navigator, with the content the
// dialog host shows for its entry (a lowered composable taking the entry, the composer and flags).
package app.navigation.ui

import androidx.navigation.NavDestination

class DialogDestination(navigator: DialogNavigator) : NavDestination(navigator) {
    @JvmField var content: Any? = null
}
