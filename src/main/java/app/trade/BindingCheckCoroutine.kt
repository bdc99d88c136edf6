package app.trade

import kotlinx.coroutines.flow.update

internal suspend fun refreshAfterBinding(v: TradingViewModel) {
    // A thrown error counts as a failed refresh, so the account is loaded only after a successful
    // one.
    val ok = runCatching { v.repository.refreshAuth() }.getOrDefault(false)
    if (ok) {
        v.loadAccount()
    }
}

internal suspend fun checkBindingThenRefresh(v: TradingViewModel) {
    // Trading needs a bound wallet: flag the state when the binding check
    // fails or reports that no wallet is bound.
    val bound = v.repository.checkWalletBinding().getOrNull()
    if (bound?.bound != true) {
        v.state.update { it.copy(showChooseBindDialog = true) }
        return
    }
    refreshAfterBinding(v)
}
