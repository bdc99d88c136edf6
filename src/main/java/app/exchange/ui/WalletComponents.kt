package app.exchange.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.callavia.phoneos.exchange.model.UserAsset

/** The exchange wallet's tabs and asset rows. */
object WalletComponents {
    private val tabs = listOf("资产", "合约", "委托")

    /**
     * The exchange wallet: a tab row (assets, futures balances, open orders; a tab sets the view
     * model's status code) over the chosen tab's list.
     */
    @Composable
    @JvmStatic
    fun WalletTabs2(viewModel: PortfolioViewModel) {
        val state by viewModel.uiState.collectAsState()
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                tabs.forEachIndexed { index, title ->
                    TextButton(onClick = { viewModel.setStatus(index) }) {
                        Text(title, fontWeight = if (index == state.statusCode) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
            Text("总资产 ≈ ${state.totalValue} USDT", modifier = Modifier.padding(horizontal = 16.dp))
            when (state.statusCode) {
                0 -> for (asset in state.assets) AssetItem(asset, {}, {})
                1 -> for (balance in state.futuresBalances) Text(balance.toString(), modifier = Modifier.padding(16.dp, 6.dp))
                else -> for (order in state.openOrders) Text(order.toString(), modifier = Modifier.padding(16.dp, 6.dp))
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
