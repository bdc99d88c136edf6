// Stand-in for the LiveKit Android SDK's room events under the invented names the meeting screen's
// lowered event collector (app.voice.MeetingStateCollector) tests for: each made from the LiveKit
// stand-in's event of that kind (rtc.RtcClient's l.Z hands them on).
package events

import publish.PlaceholderMessage
import tracks.Publication
import io.livekit.android.events.RoomEvent as LiveKitEvent

open class RoomEvent {
    companion object {
        fun of(event: LiveKitEvent): RoomEvent = when (event) {
            is LiveKitEvent.ParticipantConnected -> ParticipantConnectedEvent(PlaceholderMessage(event.participant))
            is LiveKitEvent.ParticipantDisconnected -> ParticipantDisconnectedEvent(PlaceholderMessage(event.participant))
            is LiveKitEvent.TrackPublished -> TrackPublishedEvent(Publication.of(event.publication, event.participant))
            is LiveKitEvent.TrackUnpublished -> TrackUnpublishedEvent(Publication.of(event.publication, event.participant))
            is LiveKitEvent.ActiveSpeakersChanged -> SpeakersChangedEvent(event.speakers.map { PlaceholderMessage(it) })
            is LiveKitEvent.RoomMetadataChanged -> MetadataChangedEvent(event.newMetadata)
            is LiveKitEvent.Disconnected -> DisconnectedEvent()
        }
    }
}

class ParticipantConnectedEvent(@JvmField val participant: PlaceholderMessage) : RoomEvent()
class ParticipantDisconnectedEvent(@JvmField val participant: PlaceholderMessage) : RoomEvent()
class TrackPublishedEvent(@JvmField val publication: Publication) : RoomEvent()
class TrackUnpublishedEvent(@JvmField val publication: Publication) : RoomEvent()
class TrackUnsubscribedEvent(@JvmField val publication: Publication) : RoomEvent()
class SpeakersChangedEvent(@JvmField val speakers: List<PlaceholderMessage>) : RoomEvent()
class MetadataChangedEvent(@JvmField val metadata: String?) : RoomEvent()
class DisconnectedEvent : RoomEvent()
