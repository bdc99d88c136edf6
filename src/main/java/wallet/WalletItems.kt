/*
 * Supplies ready-made composable pieces for wallet screens: three text-and-icon pairs, each stored
 * as a lambda, and a card for one wallet. The card is one clickable surface that shows the
 * wallet's name and two preformatted figures in a column, with an action row beneath. The Send and
 * scan actions are always present, and Retry appears only while the wallet is not imported. The
 * card formats nothing itself: callers pass finished strings and callbacks, and whatever a
 * callback returns is dropped.
 */
package wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R

/** The wallet list's items: the wallet card (AccountSettingsContent mode 2) and the groups menu's items (mode 3). */
object WalletItems {
    @JvmField val firstMenuText: @Composable () -> Unit = { Text(stringResource(R.string.group_voice_meeting)) }
    @JvmField val firstMenuIcon: @Composable () -> Unit = { Icon(Icons.Filled.PhoneInTalk, contentDescription = null) }
    @JvmField val secondMenuText: @Composable () -> Unit = { Text(stringResource(R.string.meeting_join)) }
    @JvmField val secondMenuIcon: @Composable () -> Unit = { Icon(Icons.Filled.Groups, contentDescription = null) }
    @JvmField val thirdMenuText: @Composable () -> Unit = { Text(stringResource(R.string.wc_scan_qr)) }
    @JvmField val thirdMenuIcon: @Composable () -> Unit = { Icon(Icons.Filled.QrCodeScanner, contentDescription = null) }

    /** A wallet's card: its [name] and two figures; a tap opens it; send, scan, and retry for a wallet that is not imported. */
    @Composable
    @JvmStatic
    fun WalletCard(
        name: String, onOpen: () -> Any?, onScan: () -> Any?, onRetry: () -> Any?,
        primaryValue: String, secondaryValue: String, imported: Boolean, onSend: () -> Any?,
    ) {
        // Padding comes before clickable, so the outer 16 dp margin lies outside the tap area and
        // the inner 16 dp padding lies inside it.
        Card(modifier = Modifier.fillMaxWidth().padding(16.dp).clickable { onOpen() }) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(name)
                Text(primaryValue)
                Text(secondaryValue)
                Row {
                    // Each callback returns Any?, so it is wrapped in a lambda to fit onClick's
                    // Unit type, and its result is ignored.
                    TextButton(onClick = { onSend() }) { Text(stringResource(R.string.assetdetail_action_send)) }
                    // Retry is offered only when imported is false, so an imported wallet's row
                    // holds just Send and the scan icon.
                    if (!imported) TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.common_retry)) }
                    IconButton(onClick = { onScan() }) { Icon(Icons.Filled.QrCodeScanner, contentDescription = null) }
                }
            }
        }
    }
}
