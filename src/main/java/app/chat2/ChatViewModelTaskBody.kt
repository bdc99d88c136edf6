package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The ProAI chat view model's coroutine bodies, picked by [kind] (launched in its scope;
 * app.wallet4.ActionDispatcher3 variant 3). 5: the speech switch, [toggleSpeech].
 */
class ChatViewModelTask(
    private val viewModel: ProAIChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> viewModel.toggleSpeech()
            else -> throw IllegalArgumentException("ChatViewModelTask kind $kind")
        }
    }
}
