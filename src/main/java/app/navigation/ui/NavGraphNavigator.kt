/*
 * Navigator registered under the name "navigation" whose a() creates a NavGraphDestination bound
 * to itself.
 */
package app.navigation.ui

import app.core.NavGraphState
import app.core.NavigatorProviderConfig

@a5.b1_2("navigation")
class NavGraphNavigator(
    provider: NavigatorProviderConfig
) : a5.n0_2(provider) {

    public override fun a(): NavGraphState {
        return NavGraphDestination(this)
    }
}
