// Stand-in for navigation-compose's DialogNavigator under R8's name app.navigation.ui.t_2: the first commit's
// app.navigation.ui.DialogNavigator, by alias (the dialog host's navigator).
package app.navigation.ui

typealias t_2 = DialogNavigator
