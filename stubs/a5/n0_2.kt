// Stand-in for androidx.navigation's NavGraphNavigator under R8's name a5.n0_2: the real navigator of
// "navigation" graphs (navigation-common), with createDestination under R8's name a().
package a5

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider

abstract class n0_2(provider: NavigatorProvider) : NavGraphNavigator(provider) {
    abstract fun a(): NavGraph

    override fun createDestination(): NavGraph = a()
}
