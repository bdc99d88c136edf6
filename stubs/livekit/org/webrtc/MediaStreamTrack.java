// Stand-in for LiveKit's repackaged WebRTC (livekit.org.webrtc, a media engine that can't run here):
// MediaStreamTrack with its media types, its id and kind ("audio" or "video").
package livekit.org.webrtc;

public class MediaStreamTrack {
    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private final String kind;

    public MediaStreamTrack() { this("", "audio"); }

    public MediaStreamTrack(String id, String kind) { this.id = id; this.kind = kind; }

    public String id() { return id; }

    public String kind() { return kind; }
}
