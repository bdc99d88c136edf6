// Stand-ins for LiveKit's RTC engine internals under R8's names in app.room (WebRTC can't run here): q_2 a
// peer connection transport (a negotiates: counts the offers it sends; g runs a block on its peer
// connection), k0_2 the engine holding its subscriber transport (q) and its room (d), j0_2 R8's merged suspend block over
// a peer connection (kind 2 reads the remote description it holds). announcement.SuspendTask kinds 11, 12.
package app.room

class PeerConnectionState {
    @Volatile var remoteDescription: String? = null
    @Volatile var localDescription: String? = null
    @Volatile var offers = 0
}

class q_2 {
    @JvmField val peerConnection = PeerConnectionState()

    suspend fun a() {
        peerConnection.offers++
    }

    suspend fun g(block: suspend (PeerConnectionState) -> Any?): Any? = block(peerConnection)
}

class k0_2 {
    @JvmField var q: q_2? = null

    /** The room the engine serves (MultiCaseFunction2 kind 4 tells it of its primary connection). */
    @JvmField var d: rtc.RtcClient? = null

    /** The primary connection is back: the room is connected again. */
    fun f() {
        d?.n(rtc.ConnectionState.CONNECTED)
    }
}

class j0_2(private val kind: Int, private val arg: Int, private val continuation: Any?) : suspend (PeerConnectionState) -> Any? {
    override suspend fun invoke(pc: PeerConnectionState): Any? = when (kind) {
        2 -> pc.remoteDescription
        else -> throw IllegalArgumentException("j0_2 kind $kind")
    }
}
