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
    @JvmField val error: String? = null,
    @JvmField val successMsg: String? = null,
    val selectedProduct: EarnProduct? = null,
    val showDeposit: Boolean = false,
    val showRedeem: Boolean = false,
) {
    /** This state with the deposit ([deposit] true) or the redeem dialog raised; every other field kept. */
    fun withDialogOpen(deposit: Boolean): EarnUiState = if (deposit) copy(showDeposit = true) else copy(showRedeem = true)
}
