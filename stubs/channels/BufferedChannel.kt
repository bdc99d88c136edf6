// Stand-in for the part of kotlinx.coroutines' BufferedChannel (internal to kotlinx-coroutines-core)
// that R8 merged into app.chart.ExchangeScreenLambda kind 7, under the invented name
// channels.BufferedChannel: the select clause's cancellation callback, which hands a received
// element that the cancelled select will not use to the channel's onUndeliveredElement.
package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectInstance

class BufferedChannel<E>(val onUndeliveredElement: ((E, CoroutineContext) -> Unit)?) {
    companion object {
        /** b(element, channel, select, cause, value, context): element goes to onUndeliveredElement in the select's context. */
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        @Suppress("UNCHECKED_CAST")
        fun b(element: Any?, channel: BufferedChannel<*>, select: SelectInstance<*>, cause: Throwable, value: Any?, context: CoroutineContext) {
            (channel.onUndeliveredElement as ((Any?, CoroutineContext) -> Unit)?)?.invoke(element, select.context)
        }
    }
}
