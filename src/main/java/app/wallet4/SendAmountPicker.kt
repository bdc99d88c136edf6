/*
 * Shows an editable send amount with the asset symbol, a fiat estimate and three quick-fill chips.
 * The text field and the chips all write into amountState, the one string the caller owns, so
 * typed input and chip choices overwrite each other. ratio is only displayed, and amount is the
 * base the chips scale from.
 */
package app.wallet4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors

/**
 * Holds no state apart from amountState; viewModel supplies only the symbol shown beside the
 * field.
 */
internal class SendAmountPicker(private val viewModel: SendAsset, private val amountState: MutableState<String>, private val ratio: Double, private val amount: Double) {
    @Composable
    fun Content() {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    // Every keystroke is stored as typed; nothing here filters or parses it, and
                    // the decimal keyboard type only picks which on-screen keyboard appears.
                    BasicTextField(
                        value = amountState.value,
                        onValueChange = { amountState.value = it },
                        textStyle = TextStyle(
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 36.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily.Monospace
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            if (amountState.value.isEmpty()) {
                                // The grey "0" placeholder is drawn only while the string is empty
                                // and disappears as soon as a character is typed.
                                Text(text = "0", color = LocalAppColors.current.textSecondary, fontSize = 36.sp)
                            }
                            innerTextField()
                        }
                    )
                }
                Text(
                    text = viewModel.symbol,
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ratio is printed with two decimals in the default locale, for example 3.5 shows
                // as "≈ $3.50".
                Text(
                    text = "\u2248 \$" + String.format("%.2f", ratio),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // remember(amount) keeps each click lambda stable across recompositions and
                    // rebuilds it only when amount changes. With amount 80.0, this chip writes
                    // "20.0" and the 50% chip writes "40.0", using Double.toString formatting.
                    AmountChip("25%", false, remember(amount) { { amountState.value = (amount * 0.25).toString() } })
                    AmountChip("50%", false, remember(amount) { { amountState.value = (amount * 0.5).toString() } })
                    // The only chip passed true; it writes the full amount unscaled, so 80.0
                    // becomes "80.0".
                    AmountChip(stringResource(R.string.send_chip_max), true, remember(amount) { { amountState.value = amount.toString() } })
                }
            }
        }
    }
}
