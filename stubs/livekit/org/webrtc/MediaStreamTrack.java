// Stand-in for LiveKit's repackaged WebRTC (livekit.org.webrtc, a media engine that can't run here):
// MediaStreamTrack with its media types.
package livekit.org.webrtc;

public class MediaStreamTrack {
    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }
}
