// Stand-in for the LiveKit Android SDK's participant under the invented name the meeting screen's
// lowered steps use: its id (the identity) and its publications by track sid (c() too), handing on
// to the LiveKit stand-in's Participant.
package publish

import io.livekit.android.room.participant.Participant
import tracks.Publication

class PlaceholderMessage(@JvmField val participant: Participant) {
    fun getId(): String? = participant.identity?.value

    fun getPublications(): Map<String, Publication> =
        participant.trackPublications.mapValues { (_, pub) -> Publication.of(pub, participant) }

    fun c(): Map<String, Publication> = getPublications()
}
