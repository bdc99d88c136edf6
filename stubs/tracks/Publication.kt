// Stand-in for the LiveKit Android SDK's track publications under the invented names the meeting
// screen's lowered steps use (RemotePublication is also R8's li.l_2, with e()/f()): each hands on
// to the LiveKit stand-in's TrackPublication, whose subscribed flag it reads and sets.
package tracks

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.TrackPublication

open class Publication(@JvmField val publication: TrackPublication) {
    companion object {
        fun of(publication: TrackPublication, participant: Participant): Publication =
            if (participant is RemoteParticipant) RemotePublication(publication) else Publication(publication)
    }
}

class RemotePublication(publication: TrackPublication) : Publication(publication) {
    fun isSubscribed(): Boolean = publication.subscribed

    fun subscribe() {
        publication.subscribed = true
    }

    fun e(): Boolean = isSubscribed()

    fun f() = subscribe()
}
