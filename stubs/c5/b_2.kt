// Stand-in for Jetpack Compose foundation's draggable node's event channel under R8's name c5.b_2: the channel
// of drag events (f), f(channel) = the next event already sent (null when none), g(event) = the last event taken.
package c5

import kotlinx.coroutines.channels.Channel

class b_2 {
    @JvmField val f: Channel<Any?> = Channel(Channel.UNLIMITED)
    var last: z.u0_2? = null
        private set

    fun g(event: z.u0_2) {
        last = event
    }

    companion object {
        @JvmStatic fun f(channel: Channel<*>): z.u0_2? = channel.tryReceive().getOrNull() as? z.u0_2
    }
}
