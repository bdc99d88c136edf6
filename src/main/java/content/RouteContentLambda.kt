package content

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.earn.EarnComposables
import app.earn.EarnViewModel
import app.grid.gridScreen
import app.services.NameUtils
import app.trade.TradingScreen
import p2p.ui.P2PViewModel

/**
 * The content of the trading routes that RouteComposables shares (its chatContent, tradeContent,
 * swapContent and settingsContent blocks), picked by [index]: 4 p2p_trading (the P2P market),
 * 5 grid_trading (grid bots), 6 earn, 10 spot_trading (TradingScreen, in
 * app.trade.SpotTradingComponents). The NavHost calls it with the animated scope, the back-stack
 * entry, the composer and the changed flags.
 */
class RouteContentLambda(@JvmField val index: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        Content()
        return Unit
    }

    @Composable
    private fun Content() {
        when (index) {
            4 -> NameUtils.P2PScreen(viewModel<P2PViewModel>())
            5 -> gridScreen()
            6 -> EarnComposables.EarnScreen(viewModel<EarnViewModel>(), androidx.compose.runtime.currentComposer as runtime.Composer, 1)
            10 -> TradingScreen()
            else -> throw IllegalStateException("RouteContentLambda $index: no screen for this route yet")
        }
    }
}
