package app.wallet5

import kotlinx.coroutines.flow.update

/** The selected coin's available balance on the exchange, read when a withdraw chain is picked. */
suspend fun WithdrawViewModel2.loadChainBalance(option: WithdrawChainOption) {
    val coin = mutableState.value.selectedCoin
    repository.fetchUserAssets()
        .onSuccess { assets ->
            val available = assets.firstOrNull { it.coinName.equals(coin, ignoreCase = true) }?.available ?: 0.0
            mutableState.update { if (it.selectedChain == option.code) it.copy(availableBalance = available) else it }
        }
        .onFailure { e -> mutableState.update { it.copy(error = e.message) } }
}

/** A new amount text: it replaces the form's amount and clears the last error. */
suspend fun WithdrawViewModel2.WithdrawRequestSuspend(form: WithdrawUiState, previous: Double, value: String) {
    if (form.amount == value) return
    mutableState.update { it.copy(amount = value, error = null) }
}
