// Stand-in for navigation-compose's ComposeNavigator.Destination under the invented name
// app.navigation.ui.ComposableDestination: the stand-in's composable destination, by alias.
package app.navigation.ui

typealias ComposableDestination = androidx.navigation.compose.ComposeNavigator.Destination
