// Stand-ins for the LiveKit SDK's engine parts under the invented names room.TrackObserver (the
// peer connection observer that gets added tracks, TaskLambda kind 1), its engine and the engine's
// listener (the room, which finds a participant by sid).
package room

class TrackObserver(@JvmField val engine: RtcEngine)

class RtcEngine {
    @JvmField var listener: EngineListener? = null
    /** The subscriber transport (its stats go with each subscribed track). */
    @JvmField var subscriber: Any? = null
}

interface EngineListener {
    val engine: RtcEngine
    fun participantForSid(sid: String): Any?
}
