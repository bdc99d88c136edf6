@file:JvmName("AgentChat")
package app.chart

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import core.Triple
import runtime.FloatHolder
import runtime.MemberCountState
import runtime.ValueState
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import org.callavia.phoneos.exchange.model.KlineData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The price line of the time-share view, drawn by PriceChartDrawer: the points over their time span
 * between their lowest and highest price, with a pulsing marker at the latest point.
 */
@Composable
@JvmName("PriceLineChart")
fun PriceSeries(points: List<PricePoint>, modifier: Modifier) {
    val colors = ExchangeColorsLocal.current
    val pulse = rememberInfiniteTransition()
    val glow = pulse.animateFloat(0.3f, 1f, infiniteRepeatable(tween(1200), RepeatMode.Reverse))
    val marker = pulse.animateFloat(6f, 10f, infiniteRepeatable(tween(1200), RepeatMode.Reverse))
    Canvas(modifier) {
        if (points.size < 2) return@Canvas
        val min = points.minOf { it.price }
        val max = points.maxOf { it.price }
        val first = points.first().timestamp
        PriceChartDrawer(
            colors.divider, points, colors.orange, max, min, (max - min).takeIf { it > 0.0 } ?: 1.0,
            first, (points.last().timestamp - first).coerceAtLeast(1L), w.e0_2(glow.value), w.e0_2(marker.value),
        ).invoke(this)
    }
}

/** Each indicator the chart offers, with the name its tab shows. */
private val indicatorTabs = listOf(
    IndicatorType.MA to "MA", IndicatorType.EMA to "EMA", IndicatorType.BOLL to "BOLL",
    IndicatorType.MACD to "MACD", IndicatorType.RSI to "RSI",
)

/** How many candles the chart shows at first (the painter's slots; a pinch changes it). */
private const val VISIBLE_CANDLES = 60

/**
 * The candle view: the period selector, the indicator tabs and the last candle's open/high/low/close
 * above the chart of the last [VISIBLE_CANDLES] candles (KlineChartPainter, with the chosen
 * indicator's lines; a pinch or pan moves the window, PointerDragHandler) and its price axis
 * (PriceAxisPainter); the indicators are computed over all
 * [candles], the legend shows their values at the last candle, MACD and RSI get their own panel.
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
    val indicator = remember { mutableStateOf(IndicatorType.MA) }
    val showCrosshair = remember { mutableStateOf(false) }
    val pageState = remember { mutableIntStateOf(VISIBLE_CANDLES) }
    val selectedIndex = remember { mutableIntStateOf(-1) }
    val cursor = remember { mutableFloatStateOf(0f) }
    val baseDensity = LocalDensity.current
    val density = remember(baseDensity) { object : metrics.Density, Density by baseDensity {} }
    val closes = candles.map { it.close }
    // The shown candles: pageState's count of them, ending cursor's count of candles before the
    // newest (PointerDragHandler's pinch and pan change both).
    val end = (candles.size - cursor.floatValue.toInt()).coerceIn(0, candles.size)
    val from = maxOf(0, end - pageState.intValue)
    fun <T> window(series: List<T>) = ArrayList(series.subList(from, end))
    val klines = candles.subList(from, end)
    val ma = listOf(5, 10, 30).map { window(movingAverage(closes, it)) }
    val ema = listOf(5, 10, 30).map { window(exponentialAverage(closes, it)) }
    val macdAll = macd(closes)
    val rsiAll = rsi(closes)
    val boll = bollingerBands(closes).let { ChainBalanceQuery(window(it.upper), window(it.middle), window(it.lower)) }
    val lines = when (indicator.value) {
        IndicatorType.MA -> ma
        IndicatorType.EMA -> ema
        IndicatorType.BOLL -> listOf(boll.upper, boll.middle, boll.lower)
        else -> emptyList()
    }
    val prices = klines.flatMap { listOf(it.low, it.high) } + lines.flatten().filterNotNull()
    val low = prices.minOrNull() ?: 0.0
    val high = prices.maxOrNull() ?: 0.0
    val legend = when (indicator.value) {
        IndicatorType.MA -> legendOf(listOf("MA5", "MA10", "MA30"), ma.map { it.lastOrNull() }, 4)
        IndicatorType.EMA -> legendOf(listOf("EMA5", "EMA10", "EMA30"), ema.map { it.lastOrNull() }, 4)
        IndicatorType.BOLL -> "BOLL(20,2)  " + legendOf(listOf("UP", "MB", "DN"), lines.map { it.lastOrNull() }, 4)
        IndicatorType.MACD -> "MACD(12,26,9)  " +
            legendOf(listOf("DIF", "DEA", "MACD"), listOf(macdAll.macd, macdAll.signal, macdAll.histogram).map { it.lastOrNull() as Double? }, 4)
        IndicatorType.RSI -> "RSI(14)  " + legendOf(listOf("RSI"), listOf(rsiAll.lastOrNull()), 2)
        else -> ""
    }
    val dateFormat = SimpleDateFormat(if (interval == "1day" || interval == "1week") "yy-MM-dd" else "MM-dd HH:mm", Locale.getDefault())
    val painter = KlineChartPainter(
        density, colors.divider, klines, Triple(ma[0], ma[1], ma[2]), Triple(ema[0], ema[1], ema[2]), boll,
        colors.green, colors.red, colors.textPrimary, pageState as MemberCountState, low, high,
        indicator as ValueState<*>, colors.textSecondary.toArgb(), dateFormat, showCrosshair as ValueState<*>,
        selectedIndex as MemberCountState, cursor as FloatHolder,
    )
    Column(modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            periodSelector()
            Text(interval, color = colors.textSecondary, fontSize = SizeTokens.Size12)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            indicatorTabs.forEach { (type, name) ->
                val chosen = type == indicator.value
                Text(
                    name,
                    modifier = Modifier.clip(RoundedCornerShape(4)).background(if (chosen) colors.orange.copy(alpha = 0.1f) else Color.Transparent)
                        .clickable { indicator.value = type }.padding(horizontal = 5.dp, vertical = 3.dp),
                    color = if (chosen) colors.orange else colors.textSecondary,
                    fontSize = SizeTokens.Size10,
                    fontWeight = if (chosen) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
        candles.lastOrNull()?.let { last ->
            Text(
                "O ${last.open}  H ${last.high}  L ${last.low}  C ${last.close}",
                color = if (last.close >= last.open) colors.green else colors.red,
                fontSize = SizeTokens.Size12,
            )
        }
        if (klines.isEmpty()) return@Column
        val chartHeight = if (fullScreen) 420.dp else 260.dp
        Row(Modifier.fillMaxWidth()) {
            val gestures = PointerDragHandler(candles, pageState as z0.a1_2, cursor as z0.z0_2, showCrosshair as z0.v0_2<Boolean>, selectedIndex as z0.a1_2)
            ChartContent(klines, Modifier.weight(1f).pointerInput(candles, gestures), legend, painter, indicator.value, showCrosshair.value, chartHeight) {
                when (indicator.value) {
                    IndicatorType.MACD -> MacdChart(MacdResult(window(macdAll.macd), window(macdAll.signal), window(macdAll.histogram)),
                        pageState.intValue, colors.divider, colors.green, colors.red)
                    IndicatorType.RSI -> RsiChart(window(rsiAll), pageState.intValue, colors.red, colors.divider, colors.green)
                    else -> {}
                }
            }
            val axis = PriceAxisPainter(high, high - low, klines, low, colors.textSecondary.toArgb(), density,
                colors.card.toArgb(), colors.green.toArgb(), colors.red.toArgb())
            Canvas(Modifier.width(56.dp).height(chartHeight)) { axis.invoke(this) }
        }
    }
}

/** "NAME value" for each line, "--" where a line has no value yet. */
private fun legendOf(names: List<String>, values: List<Double?>, decimals: Int): String =
    names.indices.joinToString("  ") { "${names[it]} " + (values[it]?.let { v -> String.format(Locale.US, "%.${decimals}f", v) } ?: "--") }

/**
 * The chart's box: [title] (the indicator legend) above the [chartHeight] tall canvas that [drawBlock]
 * paints (KlineChartPainter over [klines]; its price axis takes the same height), then [footer] (the
 * MACD or RSI panel). [chartMode] and [showCrosshair] are the painter's states as values, so the chart
 * is composed and drawn again when either changes.
 */
@Composable
@JvmOverloads
fun ChartContent(
    klines: List<KlineData>,
    modifier: Modifier,
    title: String,
    drawBlock: (Any?) -> Any?,
    chartMode: IndicatorType,
    showCrosshair: Boolean,
    chartHeight: Dp = 260.dp,
    footer: @Composable () -> Unit,
) {
    Column(modifier) {
        Text(title, color = ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size10)
        Canvas(Modifier.fillMaxWidth().height(chartHeight)) { drawBlock(this) }
        footer()
    }
}

/** One line through the non-null [values] of the price area: slot i at x = barWidth/2 + i*barWidth, y = [toY](value). */
fun drawSeries(scope: drawscope.DrawScope, values: List<*>, barWidth: Float, color: Long, toY: (Any?) -> Any) =
    forEachSegment(values, barWidth, toY) { start, end -> drawscope.DrawScope.drawLine(scope, color, start, end, scope.dpToPx(1f), 0, null, 496) }

/** A price on the axis: as the prediction screens show prices. */
fun formatPrice(value: Double): String = app.prediction.formatPrice(value)

/**
 * The up/down prediction panel under the price line: the round, its target and current price,
 * the up/down shares and time left, the round slots [labels] (start times; [selected] is chosen,
 * [onChange] picks another), an amount with quick picks, and the up and down bets ([onBet] gets
 * the direction and the amount; [initialAmount] fills the field when positive).
 */
@Composable
@JvmName("PredictionChart")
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
