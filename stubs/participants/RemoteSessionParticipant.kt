// Stand-in for the LiveKit SDK's remote participant under the invented name
// participants.RemoteSessionParticipant: the tracks it has been given (TaskLambda kind 1 adds one).
package participants

import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.RtpReceiver

class RemoteSessionParticipant(@JvmField val sid: String) {
    @JvmField val subscribedTracks = java.util.concurrent.ConcurrentHashMap<String, MediaStreamTrack>()

    /** Keeps [track] under [trackSid]; the stats getter, receiver and retry count are the SDK's and unused here. */
    fun addSubscribedTrack(track: MediaStreamTrack, trackSid: String, statsGetter: Any?, receiver: RtpReceiver, triesLeft: Int) {
        subscribedTracks[trackSid] = track
    }
}
