/*
 * Runs an order through the repository: purchase calls quoteAmount and redeem calls
 * submitWithdraw. Each one sets isLoading before the call and clears it again on either outcome,
 * then writes a success message or the exception's message into uiState.
 */
package app.earn

import kotlinx.coroutines.flow.update

/**
 * On success the deposit dialog closes and loadData refreshes. loadData starts its own coroutine,
 * so this returns before the refresh finishes.
 */
internal suspend fun EarnViewModel.purchase(productId: String, amount: Double) {
        uiState.update { it.copy(isLoading = true) }
        repository.quoteAmount(productId, amount)
            .onSuccess { uiState.update { it.copy(isLoading = false, successMsg = "申购成功", showDeposit = false) }; loadData() }
            .onFailure { e -> uiState.update { it.copy(isLoading = false, error = e.message) } }
    }

internal suspend fun EarnViewModel.redeem(productId: String, amount: Double) {
        uiState.update { it.copy(isLoading = true) }
        repository.submitWithdraw(productId, amount)
            .onSuccess { uiState.update { it.copy(isLoading = false, successMsg = "赎回成功", showRedeem = false) }; loadData() }
            .onFailure { e -> uiState.update { it.copy(isLoading = false, error = e.message) } }
    }

/** The order dialog's coroutine body (EarnOrderLauncher): mode 0 purchases, any other mode redeems. */
internal class PurchaseAction(
    private val viewModel: EarnViewModel,
    private val coinName: String,
    private val amount: Double,
    @Suppress("unused") private val completion: Any?,
    private val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // coinName is passed as the product id to both calls.
        if (mode == 0) viewModel.purchase(coinName, amount) else viewModel.redeem(coinName, amount)
    }
}
