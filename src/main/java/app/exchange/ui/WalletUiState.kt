package app.exchange.ui

import org.callavia.phoneos.exchange.model.AccountHealth
import org.callavia.phoneos.exchange.model.FuturesBalance
import org.callavia.phoneos.exchange.model.TransactionRecord
import org.callavia.phoneos.exchange.model.UserAsset

/** The exchange portfolio page: spot assets and their USDT total, the futures account, records and orders. */
data class WalletUiState(
    val statusCode: Int = 0,
    val assets: List<UserAsset> = emptyList(),
    val totalValue: Double = 0.0,
    val futuresAccount: AccountHealth? = null,
    val futuresBalances: List<FuturesBalance> = emptyList(),
    val transactions: List<TransactionRecord> = emptyList(),
    val openOrders: List<Any?> = emptyList(),
    val orderHistory: List<Any?> = emptyList(),
    val isLoading: Boolean = false,
    /** The asset whose row was tapped (PortfolioViewModel.selectAsset). */
    val selectedAsset: UserAsset? = null,
    /** The asset whose actions are open (PortfolioViewModel.showAssetActions). */
    val actionsAsset: UserAsset? = null,
)
