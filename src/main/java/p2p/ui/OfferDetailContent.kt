/*
 * Renders one P2P offer as a card body: the vendor name and trade stats sit beside the price,
 * followed by the available amount, trade limits and payment methods. When showActions is true, a
 * trade panel is added below. The panel's amount text lives in local Compose state. Typing fills
 * it, and four preset buttons overwrite it. buyMode affects only colors and the action label; all
 * offer data comes from the caller.
 */
package p2p.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.P2POffer
import app.presets.Dimens
import app.presets.SizeTokens as FontSize
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchColors
import app.presets.ColorPalette as p2pColors

/**
 * showActions decides whether the trade panel and its amount state exist at all. buyMode switches
 * both price and button between the success color with the buy label and the danger color with the
 * sell label.
 */
@Composable
fun OfferDetailContent(offer: P2POffer, showActions: Boolean, buyMode: Boolean) {
    Column(modifier = Modifier.padding(14.dp)) {
        // SpaceBetween pins the vendor column to the start edge and the price to the end edge,
        // centered vertically against each other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Vendor line
            Column {
                // An empty vendorNick falls back to the localized default name. A name made only
                // of spaces is not empty, so it is shown as it is.
                Text(
                    offer.vendorNick.ifEmpty { stringResource(R.string.p2p_vendor_default) },
                    color = p2pColors.textPrimary,
                    fontSize = FontSize.LG,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Trade count and completion percent go into the format resource unchanged; that
                // resource's placeholders decide how they look.
                Text(
                    stringResource(R.string.p2p_trades_format, offer.transCount, offer.completionPercent),
                    color = p2pColors.textSecondary,
                    fontSize = FontSize.XS
                )
            }

            // Price line
            Text(
                "¥" + "%.2f".format(offer.price),
                color = if (buyMode) p2pColors.success else p2pColors.danger,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(10.dp))
        // The amount uses four decimals, so 12.5 shows as "12.5000". The limits use none and
        // round, so a tradeMin of 99.6 shows as "100". String.format follows the default locale,
        // so the decimal separator can differ by device.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Amount
            Text(
                stringResource(R.string.p2p_amount_format, "%.4f".format(offer.availableAmount), offer.coinName),
                color = p2pColors.textSecondary,
                fontSize = FontSize.SM
            )
            // Limit
            Text(
                stringResource(R.string.p2p_limit_format, "%.0f".format(offer.tradeMin), "%.0f".format(offer.tradeMax), offer.priceCoin),
                color = p2pColors.textSecondary,
                fontSize = FontSize.SM
            )
        }

        Spacer(modifier = Modifier.height(Dimens.XS))
        // payMethodDisplay goes into the pay format as a single ready-made string.
        Text(
            stringResource(R.string.p2p_pay_format, offer.payMethodDisplay),
            color = p2pColors.textTag,
            fontSize = FontSize.SM
        )

        // Trade controls, only when actions are shown
        if (showActions) {
            Spacer(modifier = Modifier.height(14.dp))
            // The thin divider separates the read-only offer details above from the trade panel
            // below.
            HorizontalDivider(thickness = 0.5.dp, color = p2pColors.border)

            // Amount input
            Spacer(modifier = Modifier.height(14.dp))
            // This is remembered without keys and inside the showActions branch. The text survives
            // recomposition, is dropped when showActions turns false, and starts empty when it
            // turns true again. Another offer drawn at the same composition position keeps the old
            // text.
            var amount by remember { mutableStateOf("") }
            // The placeholder repeats the limit text, so an empty field shows the allowed range.
            // KeyboardType.Decimal only selects the soft keyboard layout.
            OutlinedTextField(
                value = amount,
                onValueChange = { amount = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(
                        stringResource(R.string.p2p_limit_format, "%.0f".format(offer.tradeMin), "%.0f".format(offer.tradeMax), offer.priceCoin),
                        color = p2pColors.textSecondary
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = p2pColors.textPrimary,
                    unfocusedTextColor = p2pColors.textPrimary,
                    focusedContainerColor = p2pColors.cardInner,
                    unfocusedContainerColor = p2pColors.cardInner,
                    cursorColor = p2pColors.textTag,
                    focusedBorderColor = p2pColors.textTag,
                    unfocusedBorderColor = p2pColors.border
                )
            )

            // Quick amount buttons
            Spacer(modifier = Modifier.height(Dimens.SM))
            // Each preset box takes weight 1f, so the four share the row width equally with 6dp
            // gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each pair is a label and a value: the label is displayed, and tapping writes the
                // value into amount. The value replaces the field rather than adding to it; for
                // example, tapping ¥1K after typing "50" leaves amount as "1000".
                listOf("¥100" to "100", "¥1K" to "1000", "¥10K" to "10000", "¥100K" to "100000").forEach { (label, value) ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .background(LocalExchColors.current.cardInner, RoundedCornerShape(6.dp))
                            .border(1.dp, LocalExchColors.current.border, RoundedCornerShape(6.dp))
                            .clickable { amount = value }
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            label,
                            color = LocalExchColors.current.textSecondary,
                            fontSize = FontSize.MD
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(Dimens.MD))

            // Main action button: success color for buy, danger color for sell
            val btnColor = if (buyMode) LocalExchColors.current.success else LocalExchColors.current.danger
            // The button fills the card width at a fixed 48dp height; its container color is the
            // btnColor chosen just above.
            Button(
                onClick = {},
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = btnColor)
            ) {
                // The label follows buyMode the same way the color does, so buy text always pairs
                // with the success color.
                val btnText = if (buyMode) stringResource(R.string.p2p_buy) else stringResource(R.string.p2p_sell)
                Text(btnText, color = p2pColors.textWhite)
            }

        }
    }
}
