package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet4.AgentChatMessage
import kotlin.jvm.internal.Lambda

/** One row of the agent chat list: who wrote the message (the user or the agent) and its text. */
class MessageItemContent(
    private val messages: List<*>,
    @JvmField val kind: Int,
) : Lambda<Unit>(4), (f0.b_2, Int, z0.n_2, Int) -> Unit {
    override fun invoke(scope: f0.b_2, index: Int, composer: z0.n_2, changed: Int) {
        val message = messages[index] as AgentChatMessage
        Column(modifier = Modifier.padding(8.dp)) {
            Text(if (message.isUser) "Me" else "Agent")
            Text(message.content)
        }
    }
}
