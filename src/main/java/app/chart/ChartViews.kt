@file:JvmName("ChartViews")
package app.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
