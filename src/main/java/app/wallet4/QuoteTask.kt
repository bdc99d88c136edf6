package app.wallet4

/** Asks the swap aggregator for a quote of [amount] [from] -> [to] and shows it in the screen's state. */
class QuoteTask(
    private val viewModel: SwapViewModel2,
    private val from: TokenInfo,
    private val to: TokenInfo,
    private val amount: Double,
    private val state: SwapUiState,
) {
    suspend fun invoke() =
        fetchQuote(viewModel.context, viewModel.walletApi, viewModel.uiState, from, to, amount, state)
}
