package app.wallet4

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/** An agent chat's state: its session id (sent with each message) and its messages. */
data class MessageUiState(
    val sessionId: String = UUID.randomUUID().toString(),
    val messages: List<ChatMessage2> = emptyList(),
)

/** Holds an agent chat (MultiStepSuspendTask's default case streams the agent's reply into one of its messages). */
class MessageViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(MessageUiState())
}
