/*
 * Turns a numeric RSI value into a y coordinate for the given height, and non-numeric input fails
 * the cast.
 */
package app.chart

internal class RsiYMapper(
    private val height: Float,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val value = (p1 as Number).toDouble()
        return rsiValToY(height, value)
    }
}
