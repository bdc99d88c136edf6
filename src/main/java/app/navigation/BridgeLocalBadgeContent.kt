/*
 * Renders a private composable row with a local bridge badge, the recipient name above a shortened
 * monospace address, and a tappable change action that calls the supplied callback. Colors come
 * from the exchange colors composition local, so the row follows whatever palette is provided
 * above it.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import icons.ChangeRecipientIcon
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors

/** Row with the local bridge badge, the recipient's name and shortened address, and a change action. */
@Composable
private fun BridgeLocalBadgeContent(name: String, address: String, onChange: () -> Unit) {
    // Read once and reused for every color except the name's, which reads the local again.
    val c = LocalExchangeColors.current
    // Addresses of 14 or more characters keep only the first and last six around an ellipsis, so
    // "abcdefghijklmn" becomes "abcdef…ijklmn"; shorter ones are shown whole.
    val shortAddress = if (address.length >= 14) {
        "${address.take(6)}…${address.takeLast(6)}"
    } else address
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(c.orangeBg),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                stringResource(R.string.bridge_local_badge),
                color = c.orange,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.width(10.dp))
        // The weight gives the name column the leftover width, which pushes the change action to
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                name,
                color = LocalExchangeColors.current.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                shortAddress,
                color = c.textTertiary,
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
            )
        }
        // Clip comes before clickable so the ripple stays inside the rounded corners; padding
        // after clickable keeps the padded area inside the touch target.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { onChange() }
                .padding(horizontal = 6.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.action_change),
                color = c.orange,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The icon's content description gives accessibility services a label for the change
            // action.
            Icon(
                ChangeRecipientIcon,
                contentDescription = stringResource(R.string.bridge_change_recipient_cd),
                modifier = Modifier.size(14.dp),
                tint = c.orange,
            )
        }
    }
}
