/*
 * Shows a pending error (kind 0) or success message (any other kind) as a snackbar, setting the
 * loading flag to false or true respectively, then clears that message in the view model's state
 * flow.
 */
package app.trade

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

class LoadingFlagCoroutine(
    val kind: Int,
    val uiState: MutableState<SpotTradingUiState>,
    val snackbarHostState: SnackbarHostState,
    val viewModelRef: TradingViewModel,
    val loadingFlag: MutableState<Boolean>
) {
    suspend fun run() {
        if (kind == 0) {
            val msg = uiState.value.error
            if (msg != null) {
                loadingFlag.value = false
                snackbarHostState.showSnackbar(msg)
                // clear error in view model state
                viewModelRef.state.update { it.copy(error = null) }
            }
        } else {
            val msg = uiState.value.orderSuccess
            if (msg != null) {
                loadingFlag.value = true
                // showSnackbar suspends until the snackbar is dismissed, so the message is cleared
                // only afterwards.
                snackbarHostState.showSnackbar(msg)
                // clear message
                viewModelRef.state.update { it.copy(orderSuccess = null) }
            }
        }
    }
}
