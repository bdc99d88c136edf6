package app.chart

/** The Bollinger bands of a close series, one entry per candle (null until the period is filled). */
class ChainBalanceQuery(
    @JvmField val upper: ArrayList<Double?>,
    @JvmField val middle: ArrayList<Double?>,
    @JvmField val lower: ArrayList<Double?>,
)
