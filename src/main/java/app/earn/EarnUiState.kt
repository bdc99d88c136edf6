package app.earn

import org.callavia.phoneos.exchange.model.EarnProduct
import org.callavia.phoneos.exchange.model.EarnSummary

/**
 * Every field has a default, so EarnUiState() is the empty starting state before anything loads.
 */
data class EarnUiState(
    val summary: EarnSummary? = null,
    val publicProducts: List<EarnProduct> = emptyList(),
    val history: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val successMsg: String? = null,
    val selectedProduct: EarnProduct? = null,
    val showDeposit: Boolean = false,
    val showRedeem: Boolean = false,
)
