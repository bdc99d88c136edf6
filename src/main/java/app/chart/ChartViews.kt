@file:JvmName("ChartViews")
package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/** The RSI panel under the candles: [values] ([count] slots) against the 70/50/30 guides (ChartRenderer's RSI form). */
@Composable
fun RsiChart(values: List<Double?>, count: Int, upperColor: Long, middleColor: Long, lowerColor: Long) {
    val renderer = ChartRenderer(count, upperColor, middleColor, lowerColor, values)
    Canvas(Modifier.fillMaxWidth().height(80.dp)) { renderer.invoke(this) }
}

/** The MACD panel under the candles: histogram, DIF and DEA of [result] ([count] slots; ChartRenderer's MACD form). */
@Composable
fun MacdChart(result: MacdResult, count: Int, lineColor: Long, positiveColor: Long, negativeColor: Long) {
    val renderer = ChartRenderer(count, result, lineColor, positiveColor, negativeColor)
    Canvas(Modifier.fillMaxWidth().height(80.dp)) { renderer.invoke(this) }
}

/** A plain line panel: [values] ([count] slots) drawn as one line in [color], scaled between their least and greatest value. */
@Composable
fun LineChart(values: List<Double?>, count: Int, color: Long) {
    val known = values.filterNotNull()
    val low = known.minOrNull() ?: 0.0
    val range = ((known.maxOrNull() ?: 0.0) - low).takeIf { it > 0.0 } ?: 1.0
    Canvas(Modifier.fillMaxWidth().height(80.dp)) {
        val step = size.width / count.coerceAtLeast(1)
        fun y(v: Double) = (size.height - (v - low) / range * size.height).toFloat()
        values.zipWithNext().forEachIndexed { i, (a, b) ->
            if (a != null && b != null) drawLine(color, Offset(step / 2 + i * step, y(a)), Offset(step / 2 + (i + 1) * step, y(b)), 1.dp.toPx())
        }
    }
}

/** A summary card: [label], its five figures in order and [count]; tapping it runs [onClick]. */
@Composable
fun SummaryCard(label: String, first: Double, second: Double, third: Double, fourth: Double, fifth: Double, count: Int, onClick: () -> Unit, modifier: Modifier) {
    Column(modifier.clickable(onClick = onClick)) {
        Text(label)
        Text(listOf(first, second, third, fourth, fifth).joinToString("  ") { formatPrice(it) })
        Text(count.toString())
    }
}

/** One line through the non-null [values] of a panel: slot i at x = barWidth/2 + i*barWidth, y = [toY](value). */
fun drawLabeledSeries(scope: u1.d_2, values: List<*>, barWidth: Float, color: Long, toY: (Any?) -> Any) =
    forEachSegment(values, barWidth, toY) { start, end -> u1.d_2.P(scope, color, start, end, scope.o0(1f), 0, null, 496) }

/** Each segment between two neighbouring non-null [values] (slot i at x = barWidth/2 + i*barWidth), as packed offsets. */
internal fun forEachSegment(values: List<*>, barWidth: Float, toY: (Any?) -> Any, segment: (Long, Long) -> Unit) {
    var last: Long? = null
    values.forEachIndexed { i, v ->
        val point = v?.let { packOffset(barWidth / 2 + i * barWidth, toY(it) as Float) }
        if (last != null && point != null) segment(last!!, point)
        last = point
    }
}

/** Offset(x, y) in its packed form: x's float bits high, y's low. */
internal fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
