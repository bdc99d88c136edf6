package app.wallet

import app.wallet5.ChainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * SwitchableTask's last kind on the exchange account's ChainViewModel: moves [amount] of [coinName]
 * from the spot account to the account [toAccount] (ExchangeRepo.transfer, as the internal transfer
 * page does) and reports the outcome in the view model's TransferUiState. [price] is the coin's
 * price as the form read it; the transfer itself does not take it.
 */
suspend fun WalletFlowCoroutine(vm: ChainViewModel, coinName: String, price: Double, amount: String, toAccount: String) {
    val value = amount.toDoubleOrNull() ?: 0.0
    vm.mutableState.update { it.copy(isLoading = true, success = null, error = null) }
    val result = vm.repository.transfer(coinName, value, "spot", toAccount)
    vm.mutableState.update {
        it.copy(isLoading = false, success = if (result.isSuccess) "$value $coinName: spot → $toAccount" else null, error = result.exceptionOrNull()?.message)
    }
}

/** The asset detail's load on its BalanceViewModel (MultiActionCoroutine 0): [symbol]'s balance on each chain. */
@Suppress("UNUSED_PARAMETER")
fun WalletFlowCoroutine(vm: BalanceViewModel, symbol: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { vm.loadBalance(symbol) }
