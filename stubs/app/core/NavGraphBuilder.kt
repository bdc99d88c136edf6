// Stand-in for androidx.navigation's NavGraphBuilder (navigation-common) under the invented name
// app.core.NavGraphBuilder: the real builder, which NavHost hands to the app's graph lambda.
package app.core

import androidx.navigation.NavigatorProvider

open class NavGraphBuilder(provider: NavigatorProvider, startDestination: String, route: String?) :
    androidx.navigation.NavGraphBuilder(provider, startDestination, route)
