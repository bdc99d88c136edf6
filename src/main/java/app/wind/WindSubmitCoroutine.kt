/*
 * Shows one pending message from WindUiState as a snackbar, then calls clearMessages once
 * showSnackbar returns. Mode 0 takes error and any other mode takes toast; a null value returns
 * before either step.
 */
package app.wind

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class WindSubmitCoroutine(
    val mode: Int,
    val statusState: MutableState<WindUiState>,
    val api: SnackbarHostState,
    val onFinished: WindViewModel,
    val host: String,
    val path: String,
    val query: String,
    val token: String,
    val secret: String,
) {

    suspend fun submit() {
        val content = if (mode == 0) (statusState.value.error ?: return) else (statusState.value.toast ?: return)
        val req = AppUtils2.buildMessage(host, path, query, token, secret, content)
        api.showSnackbar(req)
        onFinished.clearMessages()
    }
}
