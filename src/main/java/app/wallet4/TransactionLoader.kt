package app.wallet4

import app.chat.collect.SwitchingCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of three loads for address, picked by mode: 0 emits it on eventChannel, 1 collects
 * stored transactions, anything else fetches prices.
 */
class TransactionLoader(
    internal val viewModel: PortfolioViewModel,
    internal val address: String,
    internal val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        when (mode) {
            0 -> {
                viewModel.eventChannel.emit(address)
            }
            1 -> {
                val src = viewModel.transactionDao.getTransactionsForAddress(address)
                val collector = SwitchingCollector(16, viewModel, address)
                src.collect(collector)
            }
            else -> {
                val result = viewModel.tokenRegistry.runOnIoDispatcher(address)

                // Ignore results for an address that is no longer selected.
                if (viewModel.getWalletName() != address) {
                    return
                }

                if (result.isSuccess) {
                    viewModel.chartState.value = NftUiState(
                        isLoading = false,
                        selectedToken = address,
                        prices = result.getOrThrow(),
                        hasError = false,
                    )
                } else {
                    // Failure also clears selectedToken, so an error state never keeps a token
                    // selected.
                    viewModel.chartState.value = NftUiState(
                        isLoading = false,
                        selectedToken = null,
                        prices = emptyList(),
                        hasError = true,
                    )
                }
            }
        }
    }
}
