package app.wallet4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Network

// The receive screen's and the red packet dialog's parts (ReceiveScreenLambda), each in its plainest form.

/** Lowered contents (composer, flags) of the receive screen's back button and the red packet dialog's fields and cancel. */
object WalletComposables {
    @JvmField val backIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null); Unit }
    @JvmField val countLabel: (Any?, Any?) -> Any? = { _, _ -> Text(stringResource(R.string.rp_count_label)); Unit }
    @JvmField val messageLabel: (Any?, Any?) -> Any? = { _, _ -> Text(stringResource(R.string.rp_greeting_label)); Unit }
    @JvmField val cancelLabel: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Text(stringResource(R.string.rp_cancel)); Unit }
}

/** A flag's tap: kind 13 opens (the network menu), 14 closes it, any other kind toggles (the details). */
class StateAction(private val state: z0.v0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            13 -> true
            14 -> false
            else -> state.value != true
        }
    }
}

/** The network menu's items (lowered: scope, composer, flags): a tap picks the network and closes the menu. */
class NetworkMenuContent(
    private val networks: List<*>, private val selected: z0.v0_2<Any?>, private val expanded: z0.v0_2<Any?>, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (network in networks.filterIsInstance<Network>()) {
            TextButton(onClick = { selected.value = network; expanded.value = false }) {
                Text((if (network == selected.value) "\u2713 " else "") + network.name)
            }
        }
        return Unit
    }
}

/**
 * The receive card (lowered: scope, composer, flags): the QR code of [qrText], the address, the amount asked for
 * ([amount]) on the [network], and the copy button (it copies the address and says so in [message]).
 */
class QrCardContent(
    private val qrText: String, private val network: z0.v0_2<Any?>, private val bitmap: Bitmap, private val amount: z0.v0_2<Any?>,
    private val context: Context, private val address: String, private val message: z0.v0_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column(modifier = Modifier.padding(14.dp)) {
            androidx.compose.foundation.Image(bitmap.asImageBitmap(), contentDescription = qrText)
            Text(address)
            val asked = (amount.value as String?).orEmpty()
            if (asked.isNotBlank()) Text(stringResource(R.string.receive_specify_amount_fmt, asked, (network.value as Network?)?.name ?: ""))
            val copied = stringResource(R.string.receive_copied)
            TextButton(onClick = {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("address", address))
                message.value = copied
            }) { Text(stringResource(R.string.receive_copy_address)) }
            (message.value as String?)?.let { Text(it) }
        }
        return Unit
    }
}

/** The amount section's header (lowered: scope, composer, flags): its title, the amount asked for, and whether it is open. */
class DetailsHeaderContent(
    private val amount: z0.v0_2<Any?>, private val network: z0.v0_2<Any?>, private val expanded: z0.v0_2<Any?>, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val asked = (amount.value as String?).orEmpty()
        Text((if (expanded.value == true) "\u25be " else "\u25b8 ") + if (asked.isBlank()) stringResource(R.string.receive_amount_title)
            else stringResource(R.string.receive_amount_set_fmt, asked, (network.value as Network?)?.name ?: ""))
        return Unit
    }
}

/** The amount section's body (lowered: scope, composer, flags): the amount asked for, typed, and its clear. */
class DetailsBodyContent(private val amount: z0.v0_2<Any?>, private val network: z0.v0_2<Any?>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column(modifier = Modifier.padding(12.dp)) {
            OutlinedTextField((amount.value as String?).orEmpty(), { amount.value = it.trim() },
                placeholder = { Text(stringResource(R.string.receive_amount_empty_hint)) })
            TextButton(onClick = { amount.value = "" }) { Text(stringResource(R.string.receive_clear)) }
        }
        return Unit
    }
}

/** The red packet dialog's look and choices: the card's red, the gold of a chosen coin, and the coins a packet can hold. */
object RedPacketDialogDefaults {
    @JvmField val backgroundColor: Long = RedPacketColors.base
    @JvmField val accentColor: Long = RedPacketColors.accent
    @JvmField val accentBorderColor: Long = RedPacketColors.accent
    @JvmField val accentTextColor: Long = s1.q_2.c
    @JvmField val options: List<String> = supportedSymbols
}

/**
 * The red packet dialog's send: the count must be at least 1 ([invalidCount]) and the total cover one coin per packet
 * ([totalTooSmall]); then the packet goes to [recipient] through the IM proxy (fetchSwapRoute), [onSent] gets its id and
 * the greeting, and the dialog closes; a refused or failed send shows its message ([sendFailed] when it has none).
 */
class SendRedPacketAction(
    private val invalidCount: String, private val totalTooSmall: String, private val scope: CoroutineScope, private val total: z0.v0_2<Any?>,
    private val count: z0.v0_2<Any?>, private val error: z0.v0_2<Any?>, private val sending: z0.v0_2<Any?>, private val context: Context,
    private val repository: data.WalletRepository, private val recipient: String, private val symbol: z0.v0_2<Any?>,
    private val greeting: z0.v0_2<Any?>, private val onSent: Function2<*, *, *>, private val onDismiss: () -> Unit, private val sendFailed: String,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val packets = (count.value as String?)?.trim()?.toIntOrNull()
        val amount = (total.value as String?)?.trim()?.toIntOrNull() ?: 0
        when {
            sending.value == true -> Unit
            packets == null || packets < 1 -> error.value = invalidCount
            amount < packets -> error.value = totalTooSmall
            else -> {
                sending.value = true
                error.value = null
                scope.launch {
                    val text = (greeting.value as String?).orEmpty()
                    val result = fetchSwapRoute(context, repository, recipient, amount, packets, symbol.value as String, text)
                    sending.value = false
                    result.onSuccess { id -> (onSent as Function2<Any?, Any?, Any?>).invoke(id, text); onDismiss() }
                        .onFailure { e -> error.value = e.message ?: sendFailed }
                }
            }
        }
    }
}
