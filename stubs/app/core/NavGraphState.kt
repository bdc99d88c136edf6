// Stand-in for androidx.navigation's NavGraph under the invented name app.core.NavGraphState: the real graph, by alias.
package app.core

typealias NavGraphState = androidx.navigation.NavGraph
