package app.wallet5

import org.callavia.phoneos.exchange.model.FiatUserAsset

// UI state for the fiat transfer screen
data class FiatTransferUiState(
    val selectedCoin: String,
    val coinId: Int,
    val amount: String,
    val transType: Int,
    val availableBalance: Double,
    val fiatAssets: List<FiatUserAsset>,
    val isSubmitting: Boolean,
    val showCoinSheet: Boolean,
    val success: String?,
    val error: String?
)
