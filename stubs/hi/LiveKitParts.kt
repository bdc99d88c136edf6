// Stand-ins for LiveKit SDK internals under R8's names in hi (type and fields only): q_2 = a peer connection's
// transport (PeerConnectionTransport), whose stats a receiver's getStats reads: d its peer connection, e the remote
// candidates queued until a remote description is set, f whether an ICE restart is under way, i whether it is closed;
// u_2 = the publisher's transport observer, b its signal client; k0_2 = a session whose job f runs while it is connected.
package hi

import kotlinx.coroutines.Job
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.PeerConnection
import java.util.concurrent.atomic.AtomicBoolean

open class q_2 {
    @JvmField val d: PeerConnection = PeerConnection()
    @JvmField val e: MutableList<IceCandidate?> = ArrayList()
    @JvmField var f: Boolean = false
    @JvmField val i: AtomicBoolean = AtomicBoolean(false)
}

class u_2(@JvmField val b: rtc.RtcClient.SignalClient)

open class k0_2 {
    @JvmField var f: Job? = null
}
