// Stand-in for LiveKit's repackaged WebRTC (livekit.org.webrtc): the RTP parameters' degradation
// preference, which app.audio.publish.VideoTrackPublishOptions names (what a sender gives up first
// when bandwidth is short).
package livekit.org.webrtc;

public class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }
}
