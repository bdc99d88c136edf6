// Stand-in for LiveKit's repackaged WebRTC (livekit.org.webrtc): the RTP capabilities of a sender
// (the codec names the stand-in engine offers for a media type).
package livekit.org.webrtc;

import java.util.List;

public class RtpCapabilities {
    public final List<String> codecs;

    public RtpCapabilities(List<String> codecs) {
        this.codecs = codecs;
    }
}
