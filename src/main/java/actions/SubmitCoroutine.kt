package actions

import account.settings.PendingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import viewmodel.AccountViewModel

/**
 * The PIN form's submit (AccountSettingsContent mode 0): restores the backup [data] with the typed [pin] through the view
 * model, waits for its answer, then closes the form ([visible] false), runs [pending] and hands on the restored address, or
 * shows the error. The form was set submitting before the launch; it is cleared here either way.
 */
class SubmitCoroutine(
    private val viewModel: AccountViewModel,
    private val pin: String,
    private val pending: PendingRequest,
    private val onRestored: (Any?) -> Any?,
    private val visible: z0.v0_2<Any?>,
    private val setSubmitting: (Any?) -> Any?,
    private val setError: (Any?) -> Any?,
    private val data: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restoreBackup(data, pin)
        val state = viewModel.uiState.first { !it.isLoading }
        setSubmitting(false)
        val result = state.result
        if (result != null && result.success) {
            visible.value = false
            pending()
            onRestored(result.message)
        } else {
            setError(state.error ?: result?.message)
        }
    }
}
