package app.wind

import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.WindProduct

suspend fun WindViewModel.loadActiveOrders() {
    // Failures are ignored, so the earlier orders stay shown.
    repository.fetchCoinData("ACTIVE", 1)
        .onSuccess { l -> state.update { it.copy(activeOrders = l) } }
}

suspend fun WindViewModel.loadEarnings() {
    repository.fetchAccountInfo2()
        .onSuccess { e -> state.update { it.copy(earnings = e, loadedAtMs = System.currentTimeMillis()) } }
}

/** Withdraws, shows a toast for the returned status and reloads the data. */
suspend fun WindViewModel.withdraw() {
    repository.fetchAssets()
        .onSuccess { r ->
            val toast = when (r.status) {
                "QUEUED"  -> "@@wind_withdraw_queued"
                "PARTIAL" -> "@@wind_withdraw_partial"
                else      -> "@@wind_withdraw_success"
            }
            state.update { it.copy(isWithdrawing = false, toast = toast) }
            // The reload runs in its own coroutine, so withdraw returns before it finishes.
            loadData()
        }
        .onFailure { e -> state.update { it.copy(isWithdrawing = false, error = e.message) } }
}

/** Buys [product] with the fund password: the sheet closes and the orders and earnings reload, or the server's refusal shows. */
suspend fun WindViewModel.purchase(product: WindProduct, password: String) {
    repository.purchaseWind(product, password)
        .onSuccess {
            state.update { it.copy(showPurchase = false, selected = null) }
            loadActiveOrders()
            loadEarnings()
            loadData()
        }
        .onFailure { e -> state.update { it.copy(error = e.message) } }
}
