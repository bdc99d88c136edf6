// Stand-in for the LiveKit Android SDK's participants (io.livekit.android.room.participant): the
// local one, which publishes or drops its microphone track on the in-process media host, and the
// remote ones, whose publications mirror what the host reports.
package io.livekit.android.room.participant

import io.livekit.android.room.Room
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import java.util.concurrent.ConcurrentHashMap

open class Participant(identity: String?, name: String?) {
    data class Identity(val value: String)

    val identity: Identity? = identity?.let { Identity(it) }
    var name: String? = name
        internal set
    /** Publications by track sid. */
    val trackPublications: MutableMap<String, TrackPublication> = ConcurrentHashMap()

    internal fun audioPublication(): TrackPublication? = trackPublications.values.firstOrNull { it.kind == Track.Kind.AUDIO }
}

class RemoteParticipant(identity: String, name: String?) : Participant(identity, name)

class LocalParticipant internal constructor(private val room: Room) : Participant(room.grantIdentity, room.grantName) {
    /** Publishes the microphone track when enabled, unpublishes it when not. */
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        room.setLocalAudio(enabled)
        return true
    }

    fun isMicrophoneEnabled(): Boolean = audioPublication() != null
}
