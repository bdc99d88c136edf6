// Stand-in for androidx.navigation's Navigator under the invented name app.core.Navigator (the
// navigators rememberNavController takes besides its own).
package app.core

abstract class Navigator<D : androidx.navigation.NavDestination> : androidx.navigation.Navigator<D>()
