// Stand-in for navigation-compose's DialogNavigator.Destination under R8's name app.navigation.ui.s_2:
// app.navigation.ui.DialogDestination, by alias (the dialog host's destination).
package app.navigation.ui

typealias s_2 = DialogDestination
