/*
 * Lays out a transaction record as a padded column of label/value rows: the coin name with a
 * status label, the amount, an optional shortened address, an optional shortened hash, and the
 * creation time. Status codes 1 to 5 map to fixed strings and colours, and any other code shows a
 * formatted unknown label. isWithdraw only decides whether the address row is labelled as source
 * or target.
 */
package app.wallet4

import androidx.compose.foundation.layout.Arrangement
import app.presets.CallaViaTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens
import com.probe.phone.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.callavia.phoneos.exchange.model.TransactionRecord

/** Transaction detail body: coin and status, amount, address, hash and time. */
@Composable
private fun TransactionDetailContent(record: TransactionRecord, isWithdraw: Boolean) {
    Column(modifier = Modifier.padding(Dimens.contentPadding)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = record.coinName,
                color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                fontSize = SizeTokens.titleText,
                fontWeight = FontWeight.c0,
            )

            // Status label and tint.
            val statusText = when (record.status) {
                // Codes outside 1 to 5 are still shown, because the unknown-format string receives
                // the raw number; for example, status 7 passes "7".
                1 -> stringResource(R.string.tx_status_pending)
                2 -> stringResource(R.string.tx_status_processing)
                3 -> stringResource(R.string.tx_status_completed)
                4 -> stringResource(R.string.tx_status_rejected)
                5 -> stringResource(R.string.tx_status_cancelled)
                else -> stringResource(R.string.tx_status_unknown_format, record.status.toString())
            }
            // Pending and processing (1, 2) share the blue tint, completed (3) uses the theme
            // success colour, and rejected and cancelled (4, 5) use the error colour, while
            // unknown codes fall back to secondary text.
            val statusColor = when (record.status) {
                1, 2 -> ColorPalette.Blue50
                3 -> CallaViaTheme.ThemeCompositionLocal.current.success
                4, 5 -> CallaViaTheme.ThemeCompositionLocal.current.error
                else -> CallaViaTheme.ThemeCompositionLocal.current.textSecondary
            }
            Text(text = statusText, color = statusColor, fontSize = SizeTokens.bodyText, fontWeight = FontWeight.a0)
        }

        // The header row is set 6dp above the detail rows, and each detail row after the amount is
        // set 2dp from the one before.
        Spacer(modifier = Modifier.height(6.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = stringResource(R.string.tx_label_amount),
                color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                fontSize = SizeTokens.bodyText,
            )
            // The amount is printed with 8 decimals in the US locale, then trailing zeros and a
            // trailing dot are trimmed: 1.5 becomes "1.50000000" and then "1.5", while 2.0 becomes
            // "2". Locale.US keeps the dot as the separator, so the trim works whatever the device
            // locale.
            Text(
                text = "${String.format(Locale.US, "%.8f", record.amount).trimEnd('0').trimEnd('.')} ${record.coinName}",
                color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary, fontSize = SizeTokens.amountText,
                fontFamily = FontFamily.Monospace,
            )
        }

        if (!record.address.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                val addrLabel = if (isWithdraw) R.string.tx_label_source else R.string.tx_label_target
                Text(
                    text = stringResource(addrLabel),
                    color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                    fontSize = SizeTokens.bodyText,
                )
                // Shows the first 8 and last 6 characters around "...", so a string of 14
                // characters or fewer repeats in part rather than shrinking; for example, "abcdef"
                // gives "abcdef...abcdef".
                Text(
                    text = "${record.address.take(8)}...${record.address.takeLast(6)}",
                    color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary, fontSize = SizeTokens.bodyText,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }

        // The hash row follows the same rule: it is hidden when the hash is null or empty, and
        // otherwise it is shortened to 8 leading and 6 trailing characters and tinted blue.
        if (!record.txHash.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = "TxHash", color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary, fontSize = SizeTokens.bodyText)
                Text(
                    text = "${record.txHash.take(8)}...${record.txHash.takeLast(6)}",
                    color = ColorPalette.Blue50, fontSize = SizeTokens.bodyText,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }

        Spacer(modifier = Modifier.height(2.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = stringResource(R.string.tx_label_time),
                color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                fontSize = SizeTokens.bodyText,
            )
            // Non-positive times render as an empty string. Otherwise 1,700,000,000 is multiplied
            // by 1000 to get milliseconds, while 1,700,000,000,000 passes through unchanged, and
            // the result is formatted with the device's default locale and time zone.
            Text(
                text = if (record.createTime > 0) {
                    // Values below 10^12 are taken as seconds, larger ones as milliseconds.
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(Date(if (record.createTime < 1_000_000_000_000L) record.createTime * 1000 else record.createTime))
                } else {
                    ""
                },
                color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary, fontSize = SizeTokens.bodyText,
            )
        }
    }
}
