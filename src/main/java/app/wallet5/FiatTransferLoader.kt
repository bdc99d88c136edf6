package app.wallet5

import kotlinx.coroutines.flow.update

/**
 * Reloads the fiat account's assets and the selected coin's id and available balance. transType 1 moves
 * spot to fiat, so the balance then comes from the spot account; otherwise from the fiat account.
 */
suspend fun FiatTransferViewModel.BackgroundJobCoroutine() {
    val result = repository.getFiatAssets()
    val assets = result.getOrElse { e ->
        mutableState.update { it.copy(error = e.message) }
        return
    }
    val coin = mutableState.value.selectedCoin
    val fiat = assets.firstOrNull { it.coinName.equals(coin, ignoreCase = true) }
    val available = if (mutableState.value.transType == 1) {
        repository.fetchUserAssets().getOrElse { e ->
            mutableState.update { it.copy(error = e.message) }
            return
        }.firstOrNull { it.coinName.equals(coin, ignoreCase = true) }?.available ?: 0.0
    } else {
        fiat?.available ?: 0.0
    }
    mutableState.update { it.copy(fiatAssets = assets, coinId = fiat?.coinId ?: it.coinId, availableBalance = available) }
}
