/*
 * Runs one portfolio-loading step for a wallet address, chosen by mode. Mode 0 emits the address
 * on the view model's event flow. Mode 1 collects that address's transactions into a
 * SwitchingCollector. Any other value loads the NFT items and publishes them as NftUiState.
 */
package app.wallet4

import app.chat.collect.SwitchingCollector
import kotlinx.coroutines.CoroutineScope

class TransactionLoader(
    internal val viewModel: PortfolioViewModel,
    internal val address: String,
    internal val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        when (mode) {
            0 -> {
                viewModel._events.emit(address)
            }
            1 -> {
                val src = viewModel.fileWriter1.getTransactionsForAddress(address)
                val collector = SwitchingCollector(16, viewModel, address)
                // Suspends until the transaction flow completes or the calling scope is cancelled.
                src.collect(collector)
            }
            else -> {
                val result = viewModel.messageBroker.loadGroupList(address)

                // Ignore results for an address that is no longer selected.
                if (viewModel.getWalletName() != address) {
                    return
                }

                // Both branches set loading to false. getOrThrow cannot throw here because
                // isSuccess is checked first.
                if (result.isSuccess) {
                    viewModel._nftUiState.value = NftUiState(
                        loading = false,
                        loadedForAddress = address,
                        items = result.getOrThrow(),
                        error = false,
                    )
                } else {
                    // Failure also clears loadedForAddress, so an error state never keeps an address.
                    viewModel._nftUiState.value = NftUiState(
                        loading = false,
                        loadedForAddress = null,
                        items = emptyList(),
                        error = true,
                    )
                }
            }
        }
    }
}
