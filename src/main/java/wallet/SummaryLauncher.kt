package wallet

import app.chat.model.OpenIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.StateHolder

/**
 * LaunchSummaryAction's work: once logged in to IM, and unless a summary is loading or already shown, loads the
 * conversation [summaryId]'s latest messages as its summary, one preview line each; a failure's message goes to [error].
 */
fun maybeLaunchSummary(
    summaryId: String, scope: CoroutineScope, manager: OpenIMManager,
    loading: StateHolder, summary: StateHolder, error: StateHolder,
) {
    if (!manager.loggedIn || loading.value == true || summary.value != null) return
    loading.value = true
    error.value = null
    scope.launch {
        runCatching { OpenIMManager.getHistoryMessages(summaryId, null).joinToString("\n") { OpenIMManager.previewText(it) } }
            .onSuccess { summary.value = it }
            .onFailure { error.value = it.message }
        loading.value = false
    }
}
