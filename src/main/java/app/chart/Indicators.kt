package app.chart

import kotlin.math.sqrt

/*
 * The chart's indicators over a close series, one entry per candle: an entry is null while its
 * period is not yet filled.
 */

/** MA: the mean of the last [period] closes. */
fun movingAverage(closes: List<Double>, period: Int): ArrayList<Double?> =
    ArrayList(closes.indices.map { i -> if (i + 1 < period) null else closes.subList(i + 1 - period, i + 1).average() })

/** EMA: starts at the first close, then each close weighs 2 / (period + 1). */
fun exponentialAverage(values: List<Double>, period: Int): ArrayList<Double?> {
    val k = 2.0 / (period + 1)
    val out = ArrayList<Double?>()
    var ema = 0.0
    values.forEachIndexed { i, v -> ema = if (i == 0) v else v * k + ema * (1 - k); out.add(ema) }
    return out
}

/** BOLL: the [period] MA with bands [width] standard deviations (of the same closes) above and below. */
fun bollingerBands(closes: List<Double>, period: Int = 20, width: Double = 2.0): ChainBalanceQuery {
    val middle = movingAverage(closes, period)
    val upper = ArrayList<Double?>()
    val lower = ArrayList<Double?>()
    middle.forEachIndexed { i, mid ->
        if (mid == null) { upper.add(null); lower.add(null); return@forEachIndexed }
        val sd = sqrt(closes.subList(i + 1 - period, i + 1).sumOf { (it - mid) * (it - mid) } / period)
        upper.add(mid + width * sd)
        lower.add(mid - width * sd)
    }
    return ChainBalanceQuery(upper, middle, lower)
}

/** MACD(12, 26, 9): DIF = EMA12 - EMA26, the signal (DEA) = EMA9 of DIF, the histogram = DIF - DEA. */
fun macd(closes: List<Double>): MacdResult {
    val fast = exponentialAverage(closes, 12)
    val slow = exponentialAverage(closes, 26)
    val dif = closes.indices.map { fast[it]!! - slow[it]!! }
    val dea = exponentialAverage(dif, 9)
    return MacdResult(ArrayList<Double?>(dif), dea, ArrayList<Double?>(dif.indices.map { dif[it] - dea[it]!! }))
}

/** RSI with Wilder's smoothing of the gains and losses over [period] changes; 100 when nothing fell. */
fun rsi(closes: List<Double>, period: Int = 14): ArrayList<Double?> {
    val out = ArrayList<Double?>(closes.map { null })
    if (closes.size <= period) return out
    var gain = 0.0
    var loss = 0.0
    for (i in 1..closes.size - 1) {
        val change = closes[i] - closes[i - 1]
        if (i <= period) {
            gain += maxOf(change, 0.0) / period
            loss += maxOf(-change, 0.0) / period
        } else {
            gain = (gain * (period - 1) + maxOf(change, 0.0)) / period
            loss = (loss * (period - 1) + maxOf(-change, 0.0)) / period
        }
        if (i >= period) out[i] = if (loss == 0.0) 100.0 else 100 - 100 / (1 + gain / loss)
    }
    return out
}
