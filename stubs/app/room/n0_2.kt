// Stand-in for LiveKit's Room signal-response collector under R8's name (app.room.n0_2): the room
// collects its signal client's responses (RtcClient.r.f.Z, announcement.SuspendTask kind 13) and
// hands each on to its client events, where the room's listeners read them.
package app.room

import kotlinx.coroutines.flow.FlowCollector

class n0_2(private val session: r0, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value != null) session.events.dispatch(value, session.coroutineScope)
            else -> throw IllegalArgumentException("n0_2 kind $kind")
        }
    }
}
