package tasks

import app.chat2.ParsedContent
import app.chat2.ProAIChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged suspend block of the ProAI chat, launched on the reply collector's scope; kind 28 is the
 * follow-up of a shown reply: its text read aloud by the chat's speech player.
 */
class ChatTaskBlock(
    private val viewModel: ProAIChatViewModel,
    private val content: ParsedContent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            28 -> viewModel.ttsEngine.speak(content.text)
            else -> throw IllegalArgumentException("ChatTaskBlock kind $kind")
        }
    }
}
