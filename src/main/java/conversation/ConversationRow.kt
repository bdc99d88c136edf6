package conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import announcement.formatTimestamp
import com.probe.phone.R

/** A conversation's tap on its row (kind 0) or its delete button (kind 1): [onAction] gets the [item]. */
class ConversationAction(private val onAction: Function1<*, *>, private val item: ConversationItem, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?).invoke(item)
    }
}

/** A conversation's row: its last update's time; a tap runs [onOpen], its delete button [onDelete] (as ChatComponents.ConversationItem pairs them). */
@Composable
fun ConversationRow(item: ConversationItem, onOpen: () -> Unit, onDelete: () -> Unit) {
    Row(modifier = Modifier.clickable(onClick = onOpen)) {
        Text(formatTimestamp(item.updatedAt))
        TextButton(onClick = onDelete) { Text(stringResource(R.string.conversation_action_delete)) }
    }
}
