package androidx.lifecycle

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.earn.EarnUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launch block that R8 filed under this name, picked by [kind]. Kind 7 is the Earn screen's error
 * effect (EarnComposables.EarnScreen, keyed on the error text): the state's error in the screen's snackbar.
 */
class SuspendTask(
    private val state: Any?,
    private val snackbar: Any?,
    @Suppress("unused") private val owner: Any?,
    @Suppress("unused") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> showError(state as State<*>, snackbar as SnackbarHostState)
            else -> throw IllegalStateException("SuspendTask kind $kind")
        }
    }

    /** A failed purchase or redemption leaves its dialog open; its message shows once per new text. */
    private suspend fun showError(state: State<*>, snackbar: SnackbarHostState) {
        val message = (state.value as EarnUiState).error ?: return
        snackbar.showSnackbar(message)
    }
}
