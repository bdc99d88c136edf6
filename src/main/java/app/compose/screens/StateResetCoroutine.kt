package app.compose.screens

import app.material.ChatContext
import app.runtime.HoldingEntry2

/**
 * Shows the pending [FuturesUiState.error] through [repository] and then
 * resets the state of [target]. Nothing happens when there is no error.
 */
suspend fun loadQueryAndResetState(
    stateFlow: HoldingEntry2<FuturesUiState>,
    repository: ChatContext,
    target: FuturesViewModel,
) {
    val error = stateFlow.value.error
    if (error != null) {
        // The state is reset only after showMessage returns. If it throws, the error stays in the
        // state.
        repository.showMessage(error)
        target.resetState()
    }
}

/**
 * Shows the pending [FuturesUiState.successMessage] through [repository] and then
 * clears it in the state of [target], so the same message is not shown again.
 */
suspend fun loadMessageAndReplaceState(
    stateFlow: HoldingEntry2<FuturesUiState>,
    repository: ChatContext,
    target: FuturesViewModel,
) {
    val message = stateFlow.value.successMessage ?: return
    repository.showMessage(message)
    val flow = target.mutableState
    // Retries until the state is replaced from the value just read, so fields changed concurrently
    // by other writers are kept.
    while (true) {
        val current = flow.value
        val next = current.copy(successMessage = null)
        if (flow.compareAndSet(current, next)) break
    }
}
