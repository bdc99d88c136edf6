/*
 * Holds two submit actions: one sends an amount for a grid item and stores the response as smart
 * mode or the error. The other, on the fiat transfer view model, flags submitting while the
 * request runs, then resets the form or records a prefixed error.
 */
package app.grid

import app.wallet5.FiatTransferUiState
import app.wallet5.FiatTransferViewModel
import kotlinx.coroutines.flow.update

suspend fun GridViewModel.submitGridAmount(id: String, amount: Double) {
    repository.submitAmount(id, amount)
        .onSuccess { resp -> _state.update { it.copy(smartMode = resp) } }
        .onFailure { e -> _state.update { it.copy(error = e.message) } }
}

suspend fun FiatTransferViewModel.submitTransfer(uiState: FiatTransferUiState, amount: Double) {
    val coinName = uiState.selectedCoin
    mutableState.update { it.copy(isSubmitting = true) }
    repository.transferFiat(uiState.coinId, coinName, amount, uiState.transType, 8)
        .onSuccess {
            // Clears the entered amount and an earlier failure's error only on success. A failure
            // keeps the amount for retry.
            mutableState.update { it.copy(isSubmitting = false, success = "划转已提交", amount = "", error = null) }
            // Runs after the state update, so selectCoin sees the cleared amount and the success
            // message.
            selectCoin(coinName)
        }.onFailure {
            mutableState.update { s -> s.copy(isSubmitting = false, error = "划转失败: ${it.message}") }
        }
}
