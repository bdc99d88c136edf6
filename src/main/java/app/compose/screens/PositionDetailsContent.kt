/*
 * Renders the details panel for one open futures position. The top row shows its entry, mark and
 * liquidation prices; below it are a take-profit and a stop-loss section, each with a decimal text
 * field, three percentage chips and an estimate line. Both fields read and write the
 * MutableState<String> holders passed to the constructor, so typed text and chip-written text land
 * in the same state, which is owned outside this class. On each recomposition the text is parsed,
 * and a positive number is passed to calculatePositionPnl to show a signed estimate beside the
 * position's collateral.
 */
package app.compose.screens

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.border
import app.presets.CallaViaTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors
import app.presets.SizeTokens
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.FuturesPosition
import java.util.Locale

/**
 * Shaped as a function over ColumnScope so it can be handed to a caller that expects column
 * content. Every input is fixed at construction except the two input states, which this class
 * mutates. decimals sets the fraction digits for every price it shows or writes, and must be zero
 * or more for the chip format pattern to be valid.
 */
class PositionDetailsContent(
    val position: FuturesPosition,
    val decimals: Int,
    val markPrice: Double,
    val takeProfitInput: MutableState<String>,
    val stopLossInput: MutableState<String>,
) : (ColumnScope) -> Unit {
    /** The price fields' placeholders: the field's name. */
    private val takeProfitPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.futures_trading_screen_take_profit)) }
    private val stopLossPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.futures_trading_screen_stop_loss)) }

    /**
     * Reading takeProfitInput.value and stopLossInput.value during composition makes this
     * recompose whenever either text changes, which keeps the estimate lines current as the user
     * types or taps a chip.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Three columns spread edge to edge: entry on the left, mark price centred and
            // liquidation on the right. Each is a small label over a semibold value.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.futures_trading_screen_entry_b948),
                        color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                        fontSize = SizeTokens.label,
                    )
                    Text(
                        text = formatPrice(decimals, position.entryPrice),
                        color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                        fontSize = SizeTokens.value,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.futures_trading_screen_current),
                        color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                        fontSize = SizeTokens.label,
                    )
                    Text(
                        text = formatPrice(decimals, markPrice),
                        color = CallaViaTheme.ThemeCompositionLocal.current.accent,
                        fontSize = SizeTokens.value,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        text = stringResource(R.string.futures_trading_screen_liq_6ef2),
                        color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                        fontSize = SizeTokens.label,
                    )
                    // A liquidation price of zero or below is shown as "--", so a position without
                    // a positive liquidation level never displays 0.00 or a negative price.
                    Text(
                        text = if (position.liquidationPrice > 0.0) {
                                formatPrice(decimals, position.liquidationPrice)
                            } else {
                                "--"
                            },
                        color = CallaViaTheme.ThemeCompositionLocal.current.negative,
                        fontSize = SizeTokens.value,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = CallaViaTheme.ThemeCompositionLocal.current.border)
            Text(
                text = stringResource(R.string.futures_trading_screen_take_profit),
                color = CallaViaTheme.ThemeCompositionLocal.current.positive,
                fontSize = SizeTokens.heading,
                fontWeight = FontWeight.SemiBold,
            )
            // Every keystroke is stored as typed, with no filtering. The decimal keyboard only
            // limits the keys offered, so the value can still be any text and is checked only when
            // parsed below.
            OutlinedTextField(
                value = takeProfitInput.value,
                onValueChange = { newV -> takeProfitInput.value = newV },
                modifier = Modifier.fillMaxWidth(),
                placeholder = takeProfitPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                    unfocusedTextColor = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                    focusedContainerColor = CallaViaTheme.ThemeCompositionLocal.current.surface,
                    unfocusedContainerColor = CallaViaTheme.ThemeCompositionLocal.current.surface,
                    cursorColor = CallaViaTheme.ThemeCompositionLocal.current.positive,
                    focusedBorderColor = CallaViaTheme.ThemeCompositionLocal.current.positive,
                    unfocusedBorderColor = CallaViaTheme.ThemeCompositionLocal.current.border,
                ),
            )
            val sectionModifier = Modifier.fillMaxWidth()
            val sectionArrangement = Arrangement.spacedBy(6.dp)
            val sectionAlignment = Alignment.CenterVertically
            Row(
                modifier = sectionModifier,
                horizontalArrangement = sectionArrangement,
                verticalAlignment = sectionAlignment,
            ) {
                // Take-profit chips move the price in the position's favour: up for a long, down
                // for a short. weight(1f) gives each chip an equal share of the row.
                for ((percent, label) in listOf(5.0 to "+5%", 10.0 to "+10%", 25.0 to "+25%")) {
                    // Tapping a chip fills in a target price the given percentage away from entry.
                    val chipInteractionRow = Modifier
                        .weight(1f)
                        .border(1.dp, LocalExchangeColors.current.positive.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                        .clickable {
                            // The offset is a percentage of the entry price, not the mark price.
                            // With entry 100 and the +10% chip, the offset is 100 * 10 / 100 = 10.
                            val offset = position.entryPrice * percent / 100
                            // Continuing the example, a long gets 110 and a short gets 90. The "+"
                            // label therefore describes the profit direction, not the price
                            // direction.
                            val target = if (position.isLong) {
                                    position.entryPrice + offset
                                } else {
                                    position.entryPrice - offset
                                }
                            takeProfitInput.value = String.format(Locale.US, "%.${decimals}f", target)
                        }
                    Box(
                        modifier = chipInteractionRow.padding(vertical = 4.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = label,
                            color = LocalExchangeColors.current.positive,
                            fontSize = SizeTokens.label,
                        )
                    }
                }
            }
            // Empty, non-numeric, zero or negative text gives no estimate line. For example, ""
            // and "1.2.3" parse to null, and "0" fails the > 0.0 check.
            val tpVal = takeProfitInput.value.toDoubleOrNull()
            if (tpVal != null && tpVal > 0.0) {
                val estPnl = calculatePositionPnl(position, tpVal)
                // Only a non-negative result gets an explicit "+". A negative number already
                // carries its own minus from the format, so the empty prefix avoids a doubled
                // sign. With four places, 12.5 becomes "+12.5000".
                val pnlSign = if (estPnl >= 0.0) {
                        "+"
                    } else {
                        ""
                    }
                // The format resource receives two arguments: the signed estimate text and the
                // position's collateral.
                val pnlStr = stringResource(
                    R.string.futures_est_pnl_format,
                    pnlSign + String.format("%.4f", estPnl),
                    position.collateral,
                )
                // The colour uses the same >= 0 test as the sign, so an estimate of exactly zero
                // shows in the positive colour.
                val pnlColor = if (estPnl >= 0.0) {
                        LocalExchangeColors.current.positive
                    } else {
                        LocalExchangeColors.current.negative
                    }
                Text(
                    text = pnlStr,
                    color = pnlColor,
                    fontSize = SizeTokens.caption,
                )
            }
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            Text(
                text = stringResource(R.string.futures_trading_screen_stop_loss),
                color = CallaViaTheme.ThemeCompositionLocal.current.negative,
                fontSize = SizeTokens.heading,
                fontWeight = FontWeight.SemiBold,
            )
            // Behaves like the take-profit field, but the cursor and focused border use the
            // negative colour.
            OutlinedTextField(
                value = stopLossInput.value,
                onValueChange = { newV -> stopLossInput.value = newV },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stopLossPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                    unfocusedTextColor = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                    focusedContainerColor = CallaViaTheme.ThemeCompositionLocal.current.surface,
                    unfocusedContainerColor = CallaViaTheme.ThemeCompositionLocal.current.surface,
                    cursorColor = CallaViaTheme.ThemeCompositionLocal.current.negative,
                    focusedBorderColor = CallaViaTheme.ThemeCompositionLocal.current.negative,
                    unfocusedBorderColor = CallaViaTheme.ThemeCompositionLocal.current.border,
                ),
            )
            val slModifier = Modifier.fillMaxWidth()
            val slArrangement = Arrangement.spacedBy(6.dp)
            val slAlignment = Alignment.CenterVertically
            Row(
                modifier = slModifier,
                horizontalArrangement = slArrangement,
                verticalAlignment = slAlignment,
            ) {
                // Stop-loss chips mirror the take-profit ones but move against the position. With
                // entry 100 and the -5% chip, a long gets 95 and a short gets 105, written with
                // decimals places in the same US format.
                for ((percent, label) in listOf(3.0 to "-3%", 5.0 to "-5%", 10.0 to "-10%")) {
                    val slChipInteractionRow = Modifier
                        .weight(1f)
                        .border(1.dp, LocalExchangeColors.current.negative.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                        .clickable {
                            val offset = position.entryPrice * percent / 100
                            val target = if (position.isLong) {
                                    position.entryPrice - offset
                                } else {
                                    position.entryPrice + offset
                                }
                            stopLossInput.value = String.format(Locale.US, "%.${decimals}f", target)
                        }
                    Box(
                        modifier = slChipInteractionRow.padding(vertical = 4.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = label,
                            color = LocalExchangeColors.current.negative,
                            fontSize = SizeTokens.label,
                        )
                    }
                }
            }
            // Same parsing rule as the take-profit estimate: only a positive number produces a
            // line.
            val slVal = stopLossInput.value.toDoubleOrNull()
            if (slVal != null && slVal > 0.0) {
                val estLoss = calculatePositionPnl(position, slVal)
                // The value is whatever calculatePositionPnl returns for the stop price. If it is
                // zero or more, it gets a "+" and the positive colour, exactly as the take-profit
                // estimate does.
                val lossSign = if (estLoss >= 0.0) {
                        "+"
                    } else {
                        ""
                    }
                val lossStr = stringResource(
                    R.string.futures_est_loss_format,
                    lossSign + String.format("%.4f", estLoss),
                    position.collateral,
                )
                val lossColor = if (estLoss >= 0.0) {
                        LocalExchangeColors.current.positive
                    } else {
                        LocalExchangeColors.current.negative
                    }
                Text(
                    text = lossStr,
                    color = lossColor,
                    fontSize = SizeTokens.caption,
                )
            }
        }
    }
}
