// Stand-in for the LiveKit Android SDK's room events (io.livekit.android.events): the events a
// Room hands to its collectors, and the collect call on them.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.SharedFlow

sealed class RoomEvent(val room: Room) {
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class TrackPublished(room: Room, val publication: TrackPublication, val participant: Participant) : RoomEvent(room)
    class TrackUnpublished(room: Room, val publication: TrackPublication, val participant: Participant) : RoomEvent(room)
    class ActiveSpeakersChanged(room: Room, val speakers: List<Participant>) : RoomEvent(room)
    class RoomMetadataChanged(room: Room, val newMetadata: String?, val prevMetadata: String?) : RoomEvent(room)
    class Disconnected(room: Room, val error: Exception?, val reason: DisconnectReason?) : RoomEvent(room)
}

enum class DisconnectReason { CLIENT_INITIATED, ROOM_DELETED, UNKNOWN_REASON }

/** A stream of events that collectors listen to. */
class EventListenable<out T>(val events: SharedFlow<T>)

suspend fun <T> EventListenable<T>.collect(collector: suspend (T) -> Unit) {
    events.collect { collector(it) }
}
