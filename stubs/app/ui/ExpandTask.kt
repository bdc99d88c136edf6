// Stand-in for androidx.compose.ui.focus.FocusManager (Jetpack Compose ui) under the invented name app.ui.ExpandTask: app.support.ExpandTask, by alias.
package app.ui

typealias ExpandTask = app.support.ExpandTask
