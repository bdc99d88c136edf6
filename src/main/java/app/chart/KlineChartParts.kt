package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import org.callavia.phoneos.exchange.model.KlineData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The price line of the time-share view: one segment between each two neighbouring points. */
@Composable
fun PriceSeries(points: List<PricePoint>, modifier: Modifier) {
    val color = ExchangeColorsLocal.current.orange
    Canvas(modifier) {
        if (points.size < 2) return@Canvas
        val min = points.minOf { it.price }
        val range = (points.maxOf { it.price } - min).takeIf { it > 0.0 } ?: 1.0
        val step = size.width / (points.size - 1)
        fun at(i: Int) = Offset(i * step, (size.height * (1 - (points[i].price - min) / range)).toFloat())
        for (i in 1 until points.size) drawLine(color, at(i - 1), at(i), strokeWidth = 2f)
    }
}

/**
 * The candle view: the period selector and the last candle's open/high/low/close above the
 * candles (wick from low to high, body from open to close, green when it closed up).
 */
@Composable
fun ChartRows(
    candles: List<KlineData>,
    modifier: Modifier,
    interval: String,
    onPeriodChange: (Int) -> Unit,
    fullScreen: Boolean,
    periodSelector: @Composable () -> Unit,
) {
    val colors = ExchangeColorsLocal.current
    Column(modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            periodSelector()
            Text(interval, color = colors.textSecondary, fontSize = SizeTokens.Size12)
        }
        candles.lastOrNull()?.let { last ->
            Text(
                "O ${last.open}  H ${last.high}  L ${last.low}  C ${last.close}",
                color = if (last.close >= last.open) colors.green else colors.red,
                fontSize = SizeTokens.Size12,
            )
        }
        Canvas(Modifier.fillMaxWidth().height(if (fullScreen) 420.dp else 260.dp)) {
            if (candles.isEmpty()) return@Canvas
            val low = candles.minOf { it.low }
            val range = (candles.maxOf { it.high } - low).takeIf { it > 0.0 } ?: 1.0
            val barWidth = size.width / candles.size
            fun y(price: Double) = (size.height * (1 - (price - low) / range)).toFloat()
            candles.forEachIndexed { i, k ->
                val color = if (k.close >= k.open) colors.green else colors.red
                val x = barWidth / 2 + i * barWidth
                drawLine(color, Offset(x, y(k.high)), Offset(x, y(k.low)), strokeWidth = 1f)
                val top = y(maxOf(k.open, k.close))
                drawRect(color, Offset(x - barWidth * 0.35f, top), Size(barWidth * 0.7f, maxOf(y(minOf(k.open, k.close)) - top, 1f)))
            }
        }
    }
}

/**
 * The up/down prediction panel under the price line: the round, its target and current price,
 * the up/down shares and time left, the round slots [labels] (start times; [selected] is chosen,
 * [onChange] picks another), an amount with quick picks, and the up and down bets ([onBet] gets
 * the direction and the amount; [initialAmount] fills the field when positive).
 */
@Composable
fun KlineChartPanel(
    round: PredictionRound,
    labels: List<Long>,
    selected: Int,
    onChange: (Int) -> Unit,
    onBet: (Boolean, Double) -> Unit,
    initialAmount: Double,
    modifier: Modifier,
) {
    val colors = ExchangeColorsLocal.current
    val amount = remember { mutableStateOf(if (initialAmount > 0.0) initialAmount.toString() else "") }
    val time = SimpleDateFormat("HH:mm", Locale.getDefault())
    val leftSec = ((round.endTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
    Column(
        modifier.background(colors.card, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("${round.displayName} · ${round.symbol}", color = colors.textPrimary, fontSize = SizeTokens.Size14, fontWeight = FontWeight.Bold)
        Text(
            "${time.format(Date(round.startTime))}-${time.format(Date(round.endTime))}  " +
                String.format("%02d:%02d", leftSec / 60, leftSec % 60),
            color = colors.textSecondary, fontSize = SizeTokens.Size12,
        )
        Text("${round.targetPrice} → ${round.currentPrice}", color = colors.textPrimary, fontSize = SizeTokens.Size12)
        Text(
            "↑ ${String.format("%.0f", round.upPrice)}%  ↓ ${String.format("%.0f", round.downPrice)}%  ${round.totalVolume} ${round.unit}",
            color = colors.textSecondary, fontSize = SizeTokens.Size12,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            labels.forEachIndexed { i, start ->
                Text(
                    time.format(Date(start)),
                    modifier = Modifier.clickable { onChange(i) }.padding(4.dp),
                    color = if (i == selected) colors.orange else colors.textSecondary,
                    fontSize = SizeTokens.Size12,
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            listOf(5, 10, 50, 100, 500).forEach { preset ->
                Text(
                    preset.toString(),
                    modifier = Modifier.clickable { amount.value = preset.toString() }.padding(4.dp),
                    color = colors.textPrimary,
                    fontSize = SizeTokens.Size12,
                )
            }
        }
        OutlinedTextField(value = amount.value, onValueChange = { amount.value = it }, label = { Text(round.unit) })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = { onBet(true, amount.value.toDoubleOrNull() ?: 0.0) },
                colors = ButtonDefaults.buttonColors(containerColor = colors.green),
            ) { Text("涨") }
            Button(
                onClick = { onBet(false, amount.value.toDoubleOrNull() ?: 0.0) },
                colors = ButtonDefaults.buttonColors(containerColor = colors.red),
            ) { Text("跌") }
        }
    }
}
