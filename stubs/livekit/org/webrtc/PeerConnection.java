// Stand-in for WebRTC's PeerConnection (livekit.org.webrtc; no media engine runs here): it keeps the
// local and remote descriptions it is given and reports each set as done, the configuration set last, and the
// remote ICE candidates it is given.
package livekit.org.webrtc;

public class PeerConnection {
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private RTCConfiguration configuration;

    /** The connection's settings (ICE servers, policies); the stand-in only keeps the last one set. */
    public static class RTCConfiguration { }

    public boolean setConfiguration(RTCConfiguration configuration) {
        this.configuration = configuration;
        return true;
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription description) {
        localDescription = description;
        observer.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription description) {
        remoteDescription = description;
        observer.onSetSuccess();
    }

    private final java.util.List<IceCandidate> remoteCandidates = new java.util.ArrayList<>();

    public boolean addIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate);
        return true;
    }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }
}
