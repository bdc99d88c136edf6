package app.wallet4

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.chat.model.OpenIMManager
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope

/**
 * The send red packet dialog's contents (RecipientPanel): the total in whole coins of the chosen
 * symbol, the number of packets, the greeting. Send checks the count (at least 1) and that the
 * total covers one coin per packet, then sends the packet to [recipient] through the IM proxy;
 * [onSent] gets the packet id and the greeting, and the dialog closes. A refused or failed send
 * shows its message and keeps the dialog open.
 */
class QrCodeContent(
    val scope: CoroutineScope,
    val context: Context,
    val manager: OpenIMManager,
    val recipient: String,
    val onSent: (Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
    val symbol: z0.v0_2<Any?>,
    val total: z0.v0_2<Any?>,
    val count: z0.v0_2<Any?>,
    val greeting: z0.v0_2<Any?>,
    val error: z0.v0_2<Any?>,
    val sending: z0.v0_2<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val invalidCount = stringResource(R.string.rp_err_invalid_count)
        val totalTooSmall = stringResource(R.string.rp_err_total_lt_count)
        val sendFailed = stringResource(R.string.rp_err_send_failed)
        Column {
            Text(stringResource(R.string.rp_send_dialog_title))
            Text(stringResource(R.string.rp_send_dialog_subtitle))
            Row {
                for (s in supportedSymbols) {
                    FilterChip(selected = symbol.value == s, onClick = { symbol.value = s }, label = { Text(s) })
                }
            }
            OutlinedTextField(total.value as String, { total.value = it }, label = { Text(stringResource(R.string.rp_total_format, "${symbol.value}")) })
            OutlinedTextField(count.value as String, { count.value = it }, label = { Text(stringResource(R.string.rp_count_label)) })
            OutlinedTextField(greeting.value as String, { greeting.value = it }, label = { Text(stringResource(R.string.rp_greeting_label)) })
            (error.value as String?)?.let { Text(it) }
            Button(onClick = SendRedPacketAction(invalidCount, totalTooSmall, scope, total, count, error, sending, context, manager, recipient, symbol,
                greeting, onSent, onDismiss, sendFailed), enabled = sending.value != true) {
                Text(stringResource(R.string.rp_button_format, "${total.value} ${symbol.value}"))
            }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.rp_cancel)) }
        }
        return wj.z_2.a
    }
}
