package app.navigation.ui

import app.dapp.DappViewModel
import app.dapp.SignRequest
import app.trade.TradingViewModel
import app.wallet.WalletTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched by the screens' view models, chosen by kind. Kind 16 (TradingViewModel.submitOrder)
 * revokes the spot order [first] on symbol [second] and reloads the open orders and balances; kind 23
 * (the dApp browser's approved sign request) signs [first] for the page.
 */
class SuspendTask(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> {
                val vm = owner as TradingViewModel
                val orderId = first as String
                val symbol = second as String
                vm.repository.revokeOrder(orderId, symbol)
                    .onSuccess {
                        vm.loadMarketData(symbol)
                        vm.state.value.selectedSymbol?.let { vm.refreshSymbol(it) }
                    }
                    .onFailure { e -> vm.state.update { it.copy(error = e.message) } }
            }
            23 -> WalletTask().processWallet(owner as DappViewModel, first as SignRequest)
            else -> throw IllegalArgumentException("SuspendTask kind $kind")
        }
    }
}
