/*
 * Builds the item lambda for a lazy list of P2P records: each index draws a row with the signed
 * amount and counterpart PID on the left, a status label on the right, then a thin divider.
 * Direction is decided once per item by comparing the receiver with currentUserId, and it drives
 * the sign, the colour and which PID is shown. The index must be within records, since
 * records[index] is read directly.
 */
package app.wallet5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.P2pRecord
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors
import app.presets.SizeTokens

/**
 * Item content of a lazy list of P2P transfer records. A record whose receiver is
 * [currentUserId] is shown as incoming.
 */
fun recordRowContent(
    records: List<P2pRecord>,
    currentUserId: Long,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val record = records[index]
    val isIncoming = record.toUserId == currentUserId
    val statusCompleted = record.tradeStatus == 6

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives this column all the width the status text leaves over, which pushes the
        // status to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "${if (isIncoming) "+ " else "- "}${record.amount} ${record.coinName}",
                color = if (isIncoming) LocalExchangeColors.current.green else LocalExchangeColors.current.red,
                fontWeight = FontWeight.Bold,
                fontSize = SizeTokens.Size14,
            )
            // For an incoming record the other party is the sender (userId), and for an outgoing
            // one it is the receiver (toUserId), so a record with toUserId 42 viewed by user 42
            // shows its userId.
            val counterpartPid = if (isIncoming) "来自 PID " else "至 PID "
            val pidValue = if (isIncoming) record.userId else record.toUserId
            Text(
                text = "$counterpartPid$pidValue",
                color = LocalExchangeColors.current.textSecondary,
                fontSize = SizeTokens.Size17,
            )
        }
        // Only tradeStatus 6 shows the done string in green; every other value, unknown ones
        // included, shows the failed string in orange.
        Text(
            text = stringResource(
                if (statusCompleted) R.string.c2c_status_done else R.string.c2c_status_failed,
            ),
            color = if (statusCompleted) LocalExchangeColors.current.green else LocalExchangeColors.current.orange,
            fontSize = SizeTokens.Size16,
        )
    }
    HorizontalDivider(
        thickness = 0.5.dp,
        color = LocalExchangeColors.current.divider,
    )
}
