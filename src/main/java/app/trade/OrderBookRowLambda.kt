/*
 * Supplies a lazy list item content lambda that renders levels[index] as an OrderBookRow, marked
 * as a bid row for any kind other than 0, with tickSize passed as peak.
 */
package app.trade

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.callavia.phoneos.exchange.model.OrderBookLevel

class OrderBookRowLambda(
    val levels: List<OrderBookLevel>,
    val precision: Int,
    val tickSize: Double,
    val kind: Int // 0 = ask rows, 1 = bid rows
) {
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val level = levels[index]
        OrderBookRow(
            entry = level,
            isBid = kind != 0,
            decimals = precision,
            peak = tickSize
        )
    }
}
