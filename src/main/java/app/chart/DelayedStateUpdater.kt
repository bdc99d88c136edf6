/*
 * Suspends for delayMs, then clears betSuccess and betError; cancellation during the delay leaves
 * both unchanged.
 */
package app.chart

import app.prediction.PredictionViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun clearMessagesAfterDelay(viewModel: PredictionViewModel, delayMs: Long) {
    delay(delayMs)
    viewModel._uiState.update {
        it.copy(betSuccess = null, betError = null)
    }
}
