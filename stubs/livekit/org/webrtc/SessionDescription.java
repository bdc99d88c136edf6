// Stand-in for WebRTC's SessionDescription (LiveKit's repackaged livekit.org.webrtc): an SDP offer or
// answer, its type and text.
package livekit.org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER, ROLLBACK }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SessionDescription(" + type + ")";
    }
}
