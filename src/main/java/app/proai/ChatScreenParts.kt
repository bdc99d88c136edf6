package app.proai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.AssistantMessage
import app.chat2.ChatMessage2
import app.chat2.UserMessage
import app.wallet4.ChatComponents
import app.wallet5.AccountScreens
import com.probe.phone.R

/** The ProAI chat's view model, which the chat screen's content sends through. */
typealias ChatViewModel = app.chat2.ProAIChatViewModel

/** What the chat screen's content shows: the count in its status header and the conversation's messages. */
data class ChatUiState(val statusCount: Int = 0, val messages: List<ChatMessage2> = emptyList())

/** The chat's status header: the assistant's tool count. */
@Composable
fun ChatStatusHeader(statusCount: Int) {
    Text("${stringResource(R.string.proai_tools)}: $statusCount", modifier = Modifier.padding(12.dp))
}

/** Shown while the chat has no messages: [greeting] and a suggestion (the ProAI prompt) that [onSuggestionClick] sends. */
@Composable
fun EmptyChatPlaceholder(greeting: String, onSuggestionClick: (String) -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(greeting)
        val suggestion = stringResource(R.string.proai_say_something)
        TextButton(onClick = { onSuggestionClick(suggestion) }) { Text(suggestion) }
    }
}

/** The chat's messages as list items: the user's marked "> ", the assistant's as they are, a placeholder as an ellipsis. */
fun LazyListScope.chatMessageItems(messages: List<ChatMessage2>) {
    items(messages.size) { index ->
        when (val message = messages[index]) {
            is UserMessage -> Text("> " + message.text)
            is AssistantMessage -> Text(message.text)
            else -> Text("\u2026")
        }
    }
}

/** A ProAI settings row with a switch: hands on to the account page's toggle row. */
@Composable
fun SettingsSwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, icon: ImageVector) {
    AccountScreens.toggleRow(title, onCheckedChange, icon as y1.e_2, checked)
}

/** A ProAI settings row showing a value: hands on to the chat settings' labeled value row. */
@Composable
fun SettingsValueRow(title: String, value: String, icon: ImageVector) {
    ChatComponents.showLabeledValueRow(title, value, icon)
}

/** The chat screen's slots. */
object ChatSlots {
    /** The export action's label. */
    @JvmField
    val actionLabel: @Composable () -> Unit = { Text(stringResource(R.string.proai_export), modifier = Modifier.padding(12.dp)) }
}
