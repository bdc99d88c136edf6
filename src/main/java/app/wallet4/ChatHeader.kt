/*
 * Renders a chat top bar whose look depends on memberMode. Value 3 gets a tinted group avatar, a
 * member-count or group-chat label, and an info button; other values get a plain person avatar and
 * a direct-message label. The second text line is chosen in priority order: AI assistant first,
 * then group, then direct. Taps leave the component only through the two callbacks, onTitleClick
 * from the leading button and onChatAction from the info button.
 */
package app.wallet4

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.SizeTokens

/**
 * memberCountState is read during composition, so changing its intValue refreshes the count; the
 * other values are fixed for the life of the instance.
 */
class ChatHeader(private val onTitleClick: () -> Unit, private val memberMode: Int, private val subtitle: String?, private val onChatAction: (String) -> Unit, private val title: String, private val isAiAssistant: Boolean, private val memberCountState: MutableIntState) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading arrow button calls onTitleClick.
            IconButton(onClick = onTitleClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // Mode 3 is a group conversation
            Surface(
                modifier = Modifier.size(36.dp),
                shape = CircleShape,
                color = if (memberMode == 3) {
                    // Group chats tint the avatar with the primary colour at 15% alpha; other
                    // modes use surfaceVariant.
                    LocalAppColors.current.primary.copy(alpha = 0.15f)
                } else {
                    LocalAppColors.current.surfaceVariant
                }
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = if (memberMode == 3) Icons.Filled.Groups else Icons.Filled.Person,
                        contentDescription = null
                    )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the text column the leftover width, so a long title is cut to one
            // line with an ellipsis instead of pushing the info button off screen.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = LocalAppColors.current.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
                // when (true) takes the first branch whose condition holds. isAiAssistant wins
                // even in a group. In a group, a memberCountState of 5 shows "5" followed by a
                // fixed suffix, while a count of 0 or less falls back to the im_group_chat string.
                Text(text = when (true) {
                    isAiAssistant -> "AI \u52a9\u624b \u00b7 \u5373\u95ee\u5373\u7b54"
                    (memberMode == 3) -> when (true) {
                        (memberCountState.intValue > 0) -> "${memberCountState.intValue} \u6210\u5458"
                        else -> stringResource(R.string.im_group_chat)
                    }
                    else -> stringResource(R.string.im_direct_message)
                }, color = LocalAppColors.current.textTertiary, fontSize = SizeTokens.caption, style = MaterialTheme.typography.bodySmall)
            }
            // The info button appears only for group chats with a non-null subtitle; the smart
            // cast lets the lambda pass subtitle to onChatAction as a non-null String.
            if (memberMode == 3 && subtitle != null) {
                IconButton(onClick = { onChatAction(subtitle) }) {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                }
            }
        }
    }
}
