// Stand-in for WebRTC's DataChannel (LiveKit's repackaged livekit.org.webrtc; type and label only: no data flows here).
package livekit.org.webrtc;

public class DataChannel {
    private final String label;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
