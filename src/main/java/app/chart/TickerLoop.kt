/*
 * Adds one to counter every second, with the first increment one second after start, until the
 * calling coroutine is cancelled.
 */
package app.chart

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal class TickerLoop(
    private val counter: MutableLongState,
    private val mode: Int,
) {
    suspend fun run() {
        delay(1000L)
        while (true) {
            counter.longValue = counter.longValue + 1L
            delay(1000L)
        }
    }
}
