// Stand-in for the decimal form a NumericValue converts to, under the invented name
// app.ui.support.DecimalValue (over java.math.BigDecimal).
package app.ui.support

class DecimalValue(@JvmField val value: java.math.BigDecimal) {
    override fun toString(): String = value.toPlainString()
}
