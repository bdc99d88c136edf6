package app.wallet4

import kotlinx.coroutines.CoroutineScope

/**
 * The swap screen's swap (StateUpdateAction's swap button), kind 0: submitSwap sends the pair and
 * [amount] to the swap aggregator's /execute and shows its outcome as the screen's toast message.
 */
class SwapTask(
    private val viewModel: SwapViewModel2,
    private val from: TokenInfo,
    private val to: TokenInfo,
    private val amount: Double,
    private val state: SwapUiState,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitSwap(viewModel.context, viewModel.walletApi, viewModel.uiState, from, to, amount, state)
}
