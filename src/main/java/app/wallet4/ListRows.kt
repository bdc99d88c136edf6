package app.wallet4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

/** A list row not loaded yet: a dash in the secondary text colour. */
@Composable
fun PlaceholderRow() {
    Text(
        "—",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
        color = ExchangeColorsLocal.current.textSecondary,
        fontSize = SizeTokens.Size12,
    )
}

/**
 * A group member's row (TokenListItemLambda variant 0): the member's name and id, starred for the
 * user himself ([isSender]); a tap runs [onAction] only where [isFriend] allows acting on him.
 */
@Composable
fun ClickableCard(member: app.chat.model.GroupMember, isSender: Boolean, isFriend: Boolean, onAction: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(enabled = isFriend, onClick = onAction).padding(horizontal = 12.dp, vertical = 10.dp)) {
        Text(if (isSender) member.nickname + " \u2605" else member.nickname)
        Text(member.userID, color = ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size12)
    }
}

/** A suggested reply of the chat (NetworkOptionRow): its text; a tap runs [onClick] (SetValueAction: the text is sent). */
@Composable
fun WalletOptionItem(option: String, onClick: () -> Any?) {
    Text(option, modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 20.dp, vertical = 14.dp))
}

/** The content of an empty row on a surface: the same dash as [PlaceholderRow]. */
class SurfaceRowContent {
    @Composable
    operator fun invoke() = PlaceholderRow()
}

/** One chat message as a bubble: the user's on the right in the accent colour, replies on the left. */
@Composable
fun renderChatBubble(message: ChatMessage2) {
    val colors = ExchangeColorsLocal.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = if (message.isUser) Arrangement.End else Arrangement.Start,
    ) {
        Text(
            if (message.isStreaming) message.content + " …" else message.content,
            modifier = Modifier.background(if (message.isUser) colors.orange else colors.card, RoundedCornerShape(12.dp)).padding(10.dp),
            color = colors.textPrimary,
            fontSize = SizeTokens.Size14,
        )
    }
}

/** A message as a card with how long ago it was sent (just now, minutes, hours, days). */
@Composable
fun TimeAgoCard(message: ChatMessageUi) {
    val colors = ExchangeColorsLocal.current
    val minutes = ((System.currentTimeMillis() - message.timestamp) / 60_000).coerceAtLeast(0)
    val ago = when {
        minutes < 1 -> "刚刚"
        minutes < 60 -> "${minutes}分钟前"
        minutes < 24 * 60 -> "${minutes / 60}小时前"
        else -> "${minutes / (24 * 60)}天前"
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)
            .background(colors.card, RoundedCornerShape(12.dp)).padding(12.dp),
    ) {
        Text(message.content, color = colors.textPrimary, fontSize = SizeTokens.Size14)
        Text(ago, color = colors.textSecondary, fontSize = SizeTokens.Size11)
    }
}
