// Stand-in for the LiveKit Android SDK's Room (io.livekit.android.room.Room): connects with a
// token issued by the meeting server to a room of the in-process media host
// (stubserver.meeting.MediaHost), keeps the local and remote participants and hands room events
// (joins, leaves, microphone tracks, metadata, disconnection) to its collectors.
package io.livekit.android.room

import android.content.Context
import io.livekit.android.events.DisconnectReason
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import stubserver.meeting.MediaHost

/**
 * Unlike LiveKit's Room, connect reaches no server and uses url only in its error message. The
 * host reports joins, leaves, microphone changes, metadata and closing through the Link that
 * MediaHost.join's callback builds, and each becomes a RoomEvent sent with tryEmit. A remote
 * publication's sid is TR_ plus the identity and it is given no track, where LiveKit would
 * subscribe to it.
 */
class Room internal constructor(val context: Context) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    private val flow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 256)
    val events = EventListenable<RoomEvent>(flow)

    @Volatile var state = State.DISCONNECTED
        private set
    @Volatile var name: String? = null
        private set
    @Volatile var metadata: String? = null
        private set
    internal var grantIdentity: String? = null
    internal var grantName: String? = null
    lateinit var localParticipant: LocalParticipant
        private set
    val remoteParticipants: MutableMap<Participant.Identity, RemoteParticipant> = ConcurrentHashMap()

    private var hostRoom: MediaHost.HostRoom? = null
    private var member: MediaHost.Member? = null

    init {
        localParticipant = LocalParticipant(this)
    }

    /** Joins the room the token was issued for; an unknown or empty token is refused. */
    suspend fun connect(url: String, token: String) {
        if (token.isEmpty()) throw IllegalArgumentException("token is empty")
        state = State.CONNECTING
        val grant = MediaHost.grantOf(token)
        if (grant == null) {
            state = State.DISCONNECTED
            throw IllegalStateException("could not connect to $url: invalid token")
        }
        grantIdentity = grant.identity
        grantName = grant.name
        localParticipant = LocalParticipant(this)
        val (room, m) = MediaHost.join(token) { Link(it.identity, it.name) }
        hostRoom = room
        member = m
        name = room.name
        metadata = room.metadata
        state = State.CONNECTED
    }

    fun disconnect() {
        val room = hostRoom ?: return
        member?.let { MediaHost.leave(room, it) }
        ended(DisconnectReason.CLIENT_INITIATED)
    }

    internal fun setLocalAudio(enabled: Boolean) {
        val local = localParticipant
        val current = local.trackPublications.values.firstOrNull { it.kind == Track.Kind.AUDIO }
        if (enabled == (current != null)) return
        if (enabled) {
            val pub = TrackPublication("TR_" + UUID.randomUUID().toString().take(12), "microphone", Track.Kind.AUDIO)
            pub.track = Track("microphone", Track.Kind.AUDIO)
            local.trackPublications[pub.sid] = pub
            flow.tryEmit(RoomEvent.TrackPublished(this, pub, local))
        } else {
            local.trackPublications.remove(current!!.sid)
            flow.tryEmit(RoomEvent.TrackUnpublished(this, current, local))
        }
        val room = hostRoom ?: return
        member?.let { MediaHost.audioChanged(room, it, enabled) }
    }

    private fun ended(reason: DisconnectReason) {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        hostRoom = null
        member = null
        remoteParticipants.clear()
        flow.tryEmit(RoomEvent.Disconnected(this, null, reason))
    }

    /** This room's connection as the media host sees it. */
    private inner class Link(override val identity: String, override val name: String) : MediaHost.Member {
        override fun audioPublished() = localParticipant.trackPublications.values.any { it.kind == Track.Kind.AUDIO }

        override fun onJoined(other: MediaHost.Member) {
            val p = RemoteParticipant(other.identity, other.name)
            remoteParticipants[p.identity!!] = p
            flow.tryEmit(RoomEvent.ParticipantConnected(this@Room, p))
            if (other.audioPublished()) onAudioChanged(other, true)
        }

        override fun onLeft(other: MediaHost.Member) {
            val p = remoteParticipants.remove(Participant.Identity(other.identity)) ?: return
            flow.tryEmit(RoomEvent.ParticipantDisconnected(this@Room, p))
        }

        override fun onAudioChanged(other: MediaHost.Member, published: Boolean) {
            val p = remoteParticipants[Participant.Identity(other.identity)] ?: return
            if (published) {
                val pub = TrackPublication("TR_" + other.identity, "microphone", Track.Kind.AUDIO)
                p.trackPublications[pub.sid] = pub
                flow.tryEmit(RoomEvent.TrackPublished(this@Room, pub, p))
            } else {
                val pub = p.trackPublications.remove("TR_" + other.identity) ?: return
                flow.tryEmit(RoomEvent.TrackUnpublished(this@Room, pub, p))
            }
        }

        override fun onMetadata(metadata: String?) {
            val prev = this@Room.metadata
            this@Room.metadata = metadata
            flow.tryEmit(RoomEvent.RoomMetadataChanged(this@Room, metadata, prev))
        }

        override fun onClosed() = ended(DisconnectReason.ROOM_DELETED)
    }
}
