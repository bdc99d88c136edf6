package conversation

import app.chat2.ProAIChatViewModel
import app.chat2.loadHistoryMessages
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The ProAI chat's next page: its history loaded again ([loadHistoryMessages]; app.wallet4.ActionDispatcher3 variant 4). */
class PagerTask(
    private val viewModel: ProAIChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadHistoryMessages()
    }
}
