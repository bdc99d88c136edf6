package content

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.DappScreens
import app.earn.EarnComposables
import app.earn.EarnViewModel
import app.exchange.ui.PortfolioViewModel
import app.exchange.ui.WalletComponents
import app.grid.gridScreen
import app.services.NameUtils
import app.trade.TradingScreen
import app.wallet4.ChatComponents
import app.walletconnect.ui.SessionScreens
import p2p.ui.P2PViewModel

/**
 * The content of the routes that RouteComposables shares as singleton blocks, picked by [index]:
 * 4 p2p_trading (the P2P market), 5 grid_trading (grid bots), 6 earn, 7 chat (the assistant chat),
 * 8 dapp_browser (the DApp list), 9 exchange_wallet (the exchange portfolio: WalletTabs2), 10 spot_trading
 * (TradingScreen, in app.trade.SpotTradingComponents). The NavHost calls it with the animated scope,
 * the back-stack entry, the composer and the changed flags. The blocks capture no NavController, so
 * their sub-pages open in place and their back button is the Activity's.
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
            7 -> ChatRouteContent()
            8 -> DappBrowserContent()
            9 -> WalletComponents.WalletTabs2(viewModel<PortfolioViewModel>())
            10 -> TradingScreen()
        }
    }

    /** Back out of the route, as the system back button does. */
    @Composable
    private fun rememberBack(): () -> Unit {
        val activity = LocalContext.current as ComponentActivity
        return remember(activity) { { activity.onBackPressedDispatcher.onBackPressed() } }
    }

    /** The assistant chat; its settings page opens in place. */
    @Composable
    private fun ChatRouteContent() {
        var settings by remember { mutableStateOf(false) }
        if (settings) ChatComponents.ChatPage(onBack = { settings = false })
        else ChatComponents.ChatScreen(onSettings = { settings = true })
    }

    /** The DApp list; a DApp opens in the web page and Connect in the WalletConnect sessions, in place. */
    @Composable
    private fun DappBrowserContent() {
        val back = rememberBack()
        var page by remember { mutableStateOf<Pair<String, String>?>(null) }
        var sessions by remember { mutableStateOf(false) }
        val open = page
        when {
            open != null -> DappScreens.DappWebScreen(open.first, open.second) { page = null }
            sessions -> SessionScreens.SessionScreen(onBack = { sessions = false })
            else -> DappScreens.DappListScreen(back, { url, title -> page = url to title }, { sessions = true })
        }
    }
}
