package app.chart

/**
 * Y positions for the chart's price, MACD and RSI panels: y grows downwards from 0 at the top,
 * so the highest value sits at 0 and the lowest at height.
 */

/** Price panel: [minPrice] maps to [height] and [maxPrice] to 0. A flat range puts every value at the bottom. */
fun priceToY(height: Float, minPrice: Double, maxPrice: Double, value: Double): Float {
    val range = maxPrice - minPrice
    if (range <= 0.0) return height
    return (height * (1.0 - (value - minPrice) / range)).toFloat()
}

/** MACD panel: the caller passes the panel's minimum and its range (max - min, already kept above 0). */
fun macdValToY(height: Float, minValue: Double, range: Double, value: Double): Float =
    (height * (1.0 - (value - minValue) / range)).toFloat()

/** RSI panel: the fixed 0..100 scale, so 70 sits at 30% of the height. */
fun rsiValToY(height: Float, value: Double): Float = (height * (1.0 - value / 100.0)).toFloat()
