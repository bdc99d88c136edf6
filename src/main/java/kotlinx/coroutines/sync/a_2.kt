package kotlinx.coroutines.sync

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.navigation.NavRouteHandler
import app.navigation.TradeRoute

/**
 * Composable lambdas that R8 merged into one class under this name; [kind] selects the body.
 * Kind 5 is the main screen's scaffold content: the navigation host of every route; kind 14 the account
 * form's send-code button content over its state (SendCodeButton: progress, the countdown or the send word).
 */
class a_2(@JvmField val kind: Int, @JvmField val captured: Any?) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            5 -> {
                // The graph is the one NavRouteHandler kind 22 builds; it opens on the first bottom tab (trade).
                val navController = captured as app.core.NavigationController
                NavHost(navController, TradeRoute.INSTANCE.path, Modifier.padding(p1 as PaddingValues)) {
                    NavRouteHandler(navController, 22).invoke(this)
                }
            }
            14 -> {
                val state = captured as app.wallet.binding.AddressBindingUiState
                app.wallet.binding.SendCodeButton(state.isSendingCode, state.codeCountdown).invoke(p1, p2, p3)
            }
        }
        return Unit
    }
}
