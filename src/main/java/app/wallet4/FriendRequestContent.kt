/*
 * Renders one friend request as a card row. The row holds a round initial badge, a text column and
 * action buttons on the right. The request's isSent flag picks both the status label and which
 * buttons appear. Sent requests get a single cancel text button wired to onCancel. Received
 * requests get check and close icon buttons wired to onAccept and onDecline. The composable holds
 * no state of its own, so the caller owns the request and must react to the callbacks.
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
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens

/**
 * onCancel is only reachable when request.isSent is true, and onAccept and onDecline only when it
 * is false. A caller can therefore pass no-ops for the callbacks the current request never shows.
 */
@Composable
fun FriendRequestContent(
    request: FriendRequest,
    onCancel: () -> Unit,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    WalletNoticeCard {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 48dp circle tinted with the accent colour at 15% alpha, so the badge keeps
            // its size whatever the text length.
            Surface(
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                color = ColorPalette.Accent.copy(alpha = 0.15f),
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // take(1) on an empty nickname returns an empty string, which leaves the
                    // circle blank rather than throwing.
                    Text(request.nickname.take(1))
                }
            }
            // This gap uses the same Dimens.spacing as the row padding, keeping the badge and text
            // evenly spaced.
            Spacer(Modifier.width(Dimens.spacing))
            // weight(1f) gives the text column all width left after the badge and buttons, which
            // keeps the buttons pinned at the right edge.
            Column(Modifier.weight(1f)) {
                Text(
                    request.nickname,
                    color = ColorPalette.Success,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // An empty message skips the line entirely, so no blank gap appears between
                // nickname and status.
                if (request.message.isNotEmpty()) {
                    // A long message is clipped to one line with an ellipsis. The nickname has no
                    // such limit.
                    Text(
                        request.message,
                        color = ColorPalette.Info,
                        fontSize = SizeTokens.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The status line always renders, and its text comes from one of two string
                // resources chosen by isSent.
                Text(
                    if (request.isSent) stringResource(R.string.friend_request_sent) else stringResource(R.string.friend_request_received),
                    color = ColorPalette.Warning,
                    fontSize = SizeTokens.captionText,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            if (request.isSent) {
                // The cancel label comes from the platform's android.R string, not the app's own
                // resources.
                TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) }
            } else {
                // Both icon buttons are sized to 36dp, smaller than the badge, so the row height
                // is set by the 48dp circle.
                IconButton(onClick = onAccept, modifier = Modifier.size(36.dp)) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
                IconButton(onClick = onDecline, modifier = Modifier.size(36.dp)) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}
