/*
 * Draws one friend result as a padded horizontal row: the avatar, a spacer, a weighted column with
 * the display name above the user ID, and a trailing icon. Colors come from the theme composition
 * local and text sizes from SizeTokens, so the row follows the current theme.
 */
package app.wallet4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet5.UserAvatar
import app.chat.model.FriendInfo
import app.presets.Dimens
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.SizeTokens

@Composable
fun ResultCardContent(result: FriendInfo) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar (app.wallet5.UserAvatar) in its declared form; FriendInfo names the fields faceURL and userID.
        UserAvatar.Avatar(result.faceURL, result.nickname, 44, null, 0)
        Spacer(Modifier.width(Dimens.itemSpacing))

        // Weight 1f gives the text column all the width left after the avatar and spacer, which
        // keeps the icon at the row's right edge.
        Column(Modifier.weight(1f)) {
            // A non-blank remark takes precedence over the nickname
            val remark = result.remark
            // For example, remark "Bob" shows Bob, while a null remark or one of only spaces falls
            // through to the nickname.
            val displayName = (if (remark != null) (if (remark.isBlank()) null else remark) else null) ?: result.nickname
            Text(
                text = displayName,
                color = LocalAppColors.current.textPrimary,
                fontSize = SizeTokens.body,
                fontWeight = y2.l_2.a0
            )
            Text(
                text = result.userID,
                color = LocalAppColors.current.textSecondary,
                fontSize = SizeTokens.caption
            )
        }
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            imageVector = d8.n_2.n(),
            contentDescription = null,
            tint = LocalAppColors.current.textSecondary
        )
    }
}
