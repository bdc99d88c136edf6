// Stand-in for navigation-compose's NavHostController (rememberNavController's) under the invented name
// app.core.NavigationController: the real NavHostController with the composable and dialog navigators
// (s7.g1_2.b(context) creates it); currentEntryFlow = currentBackStackEntryFlow, each entry seen as an
// app.core.BackStackEntry.
package app.core

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class NavigationController(context: Context) : o0_2(context) {
    init {
        navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
    }

    @JvmField val currentEntryFlow: Flow<BackStackEntry> = currentBackStackEntryFlow.map { BackStackEntry(it) }
}
