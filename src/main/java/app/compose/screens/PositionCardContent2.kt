/*
 * Draws one futures position as a card in three stacked rows: a header with the symbol, a
 * side/leverage badge and unrealized P&L, then entry price, size and liquidation price, then
 * take-profit and stop-loss with a tappable button. The caller supplies the side and P&L colors.
 * All other colors come from ExchangeColorsLocal.current when the card is composed. One decimal
 * count formats every price. The only interaction hands the same position back through
 * onTpSlClick.
 */
package app.compose.screens

import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.SizeTokens
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.FuturesPosition

// Card content for one open futures position
class PositionCardContent2(
    private val position: FuturesPosition,
    private val sideColor: Color,
    private val pnlColor: Color,
    private val decimals: Int,
    private val onTpSlClick: (FuturesPosition) -> Unit
) {
    /**
     * Because this is an operator, an instance is called like a function, as content(scope). Each
     * call emits one padded Column. It reads composition locals and string resources, so it can
     * only be called from composable code.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(Dimens.cardPadding)
        ) {
            // Top row: Symbol + Long/Short badge + P&L
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Symbol + side
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The symbol is shown as given, in bold emphasis size, so it stands out from
                    // every other text on the card.
                    Text(
                        text = position.symbol,
                        color = ExchangeColorsLocal.current.textPrimary,
                        fontSize = SizeTokens.emphasis,
                        fontWeight = FontWeight.Bold
                    )
                    // This fixed 6dp gap separates the symbol from the badge that follows it in
                    // the same row.
                    Spacer(modifier = Modifier.width(6.dp))
                    // Long/Short badge
                    Box(
                        modifier = Modifier
                            .background(
                                color = sideColor.copy(alpha = 0.15f),
                                shape = RoundedCornerShape(3.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        // The badge shows the localized long or short label followed by the
                        // leverage; for example, leverage 10 appends " 10x". The badge background
                        // is sideColor at 15% alpha, so this text in full sideColor stays readable
                        // against it.
                        Text(
                            text = (if (position.isLong) stringResource(R.string.futures_long_short_l) else stringResource(
                                R.string.futures_long_short_s
                            )) + " ${position.leverage}x",
                            color = sideColor,
                            fontSize = SizeTokens.label,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // P&L
                Column(horizontalAlignment = Alignment.End) {
                    // P&L always uses four decimals, whatever the decimals setting; 1.23456
                    // becomes "1.2346". String.format uses the default locale, so the decimal
                    // separator can be a comma.
                    Text(
                        text = "%.4f".format(position.unrealizedPnl),
                        color = pnlColor,
                        fontSize = SizeTokens.emphasis,
                        fontWeight = FontWeight.Bold
                    )
                    // The percentage is rounded to two places and a percent sign is appended;
                    // -3.456 becomes "-3.46%".
                    Text(
                        text = "%.2f".format(position.pnlPercent) + "%",
                        color = pnlColor,
                        fontSize = SizeTokens.secondary
                    )
                }
            }

            // This spacing separates the header row from the price details.
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Entry price
                Column {
                    Text(
                        text = stringResource(R.string.futures_trading_screen_entry),
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.label
                    )
                    // The format pattern is built from decimals at runtime; with decimals 2,
                    // 27123.456 becomes "27123.46", and decimals 0 drops the fraction entirely.
                    Text(
                        text = "%.${decimals}f".format(position.entryPrice),
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.value
                    )
                }

                // Quantity
                Column {
                    Text(
                        text = stringResource(R.string.futures_trading_screen_size),
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.label
                    )
                    // Quantity is printed through plain string interpolation, with no rounding, so
                    // it does not follow the decimals setting the prices use.
                    Text(
                        text = "${position.quantity}",
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.value
                    )
                }

                // Liquidation price
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        text = stringResource(R.string.futures_trading_screen_liq),
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.label
                    )
                    // A liquidation price of zero or below counts as absent and shows "--" in the
                    // secondary color. A positive value is formatted with decimals and shown in
                    // the negative color as a warning.
                    Text(
                        text = if (position.liquidationPrice > 0)
                            "%.${decimals}f".format(position.liquidationPrice)
                        else "--",
                        color = if (position.liquidationPrice > 0)
                            ExchangeColorsLocal.current.negative else ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.value
                    )
                }
            }

            // This gap is a fixed 6dp rather than Dimens.sectionSpacing, so the TP/SL row sits
            // closer to the details above it.
            Spacer(modifier = Modifier.height(6.dp))

            // TP/SL row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Take-profit and stop-loss sit side by side with 12dp between them, pushed to the
                // left by the outer SpaceBetween.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // A null take-profit shows "TP: --". Otherwise the value is formatted like the
                    // other prices, so 30000.0 with decimals 1 gives "TP: 30000.0". Unlike the
                    // liquidation price, a zero value still prints as a number.
                    Text(
                        text = "TP: ${position.takeProfit?.let { "%.${decimals}f".format(it) } ?: "--"}",
                        color = ExchangeColorsLocal.current.positive,
                        fontSize = SizeTokens.label
                    )
                    // The stop-loss uses the same null handling and formatting as take-profit, but
                    // in the negative color.
                    Text(
                        text = "SL: ${position.stopLoss?.let { "%.${decimals}f".format(it) } ?: "--"}",
                        color = ExchangeColorsLocal.current.negative,
                        fontSize = SizeTokens.label
                    )
                }
                // TP/SL button
                Box(
                    modifier = Modifier
                        .background(
                            color = ExchangeColorsLocal.current.accent.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clickable { onTpSlClick(position) }
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    // In the enclosing Box, clickable comes before padding, so the tap area
                    // includes the padding around this label. A tap passes this card's own
                    // position to onTpSlClick.
                    Text(
                        text = stringResource(R.string.futures_trading_screen_tp_sl),
                        color = ExchangeColorsLocal.current.accent,
                        fontSize = SizeTokens.label
                    )
                }
            }
        }
    }
}
