/*
 * Converts a numeric value to a y coordinate for a chart of the given height and value range.
 */
package app.chart

internal class PriceYMapper(
    private val height: Float,
    private val minPrice: Double,
    private val maxPrice: Double,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Null or non-numeric input fails this cast and throws.
        val value = (p1 as Number).toDouble()
        // Kinds 0 to 8 use the price scale, and any other kind, such as 9, uses the MACD scale.
        return when (kind) {
            in 0..8 -> priceToY(height, minPrice, maxPrice, value)
            else -> macdValToY(height, minPrice, maxPrice, value)
        }
    }
}
