// Stand-in for LiveKit's repackaged WebRTC (livekit.org.webrtc): an RTP receiver and the track it
// receives (null once it is disposed), as TaskLambda kind 1 reads it.
package livekit.org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) { this.track = track; }

    public MediaStreamTrack track() { return track; }
}
