// Stand-in for LiveKit's repackaged WebRTC (livekit.org.webrtc): a media stream, known by its id
// ("participantSid|trackSid" when the server names both), as TaskLambda kind 1 reads it.
package livekit.org.webrtc;

public class MediaStream {
    public final String id;

    public MediaStream(String id) { this.id = id; }

    @Override public String toString() { return "[" + id + "]"; }
}
