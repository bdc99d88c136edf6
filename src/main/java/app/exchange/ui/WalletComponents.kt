package app.exchange.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.callbacks.CallbackHandler
import app.trade.OrderItem
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.SpotOrder
import org.callavia.phoneos.exchange.model.UserAsset

/** The exchange wallet's tabs and asset rows. */
object WalletComponents {
    // The first commit's tab labels (app.compose.screens.WalletComposableLambda 5-7).
    private val tabs = listOf(R.string.biz_spot, R.string.biz_futures, R.string.biz_history)

    /**
     * The exchange wallet (the exchange_wallet route): a tab row (spot assets with their USDT
     * total, futures balances, history: open then finished orders; a tab sets the view model's
     * status code, the history tab reloads the orders) over the chosen tab's list.
     */
    @Composable
    @JvmStatic
    fun WalletTabs2(viewModel: PortfolioViewModel) {
        val state by viewModel.uiState.collectAsState()
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                tabs.forEachIndexed { index, title ->
                    TextButton(onClick = { viewModel.setStatus(index) }) {
                        Text(stringResource(title), fontWeight = if (index == state.statusCode) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
            Text(stringResource(R.string.earn_total_asset_format, "${state.totalValue} USDT"), modifier = Modifier.padding(horizontal = 16.dp))
            when (state.statusCode) {
                0 -> for (asset in state.assets) AssetItem(asset, {}, {})
                1 -> LazyColumn { CallbackHandler(14, state).invoke(this) }
                else -> for (order in (state.openOrders + state.orderHistory).filterIsInstance<SpotOrder>()) OrderItem(order, 2, false) { _, _ -> }
            }
        }
    }

    /** One asset: coin, balance, available and frozen, its USDT value; tap [onClick], actions [onActions]. */
    @Composable
    @JvmStatic
    fun AssetItem(asset: UserAsset, onClick: () -> Unit, onActions: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column {
                Text(asset.coinName, fontWeight = FontWeight.SemiBold)
                Text("可用 ${asset.available} · 冻结 ${asset.frozen}")
            }
            Column {
                Text(asset.totalBalance.toString())
                Text("≈ ${asset.usdtValue} USDT")
            }
            TextButton(onClick = onActions) { Text("⋯") }
        }
    }
}
