// Stand-in for LiveKit's repackaged WebRTC (livekit.org.webrtc, a media engine that can't run here):
// the factory's sender capabilities, Opus for audio and VP8/H264 for video.
package livekit.org.webrtc;

import java.util.Arrays;

public class PeerConnectionFactory {
    public RtpCapabilities getRtpSenderCapabilities(MediaStreamTrack.MediaType mediaType) {
        return new RtpCapabilities(mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
                ? Arrays.asList("opus") : Arrays.asList("VP8", "H264"));
    }
}
