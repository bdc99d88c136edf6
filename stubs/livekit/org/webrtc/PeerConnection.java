// Stand-in for WebRTC's PeerConnection (livekit.org.webrtc; no media engine runs here): it keeps the
// local and remote descriptions it is given and reports each set as done.
package livekit.org.webrtc;

public class PeerConnection {
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;

    public void setLocalDescription(SdpObserver observer, SessionDescription description) {
        localDescription = description;
        observer.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription description) {
        remoteDescription = description;
        observer.onSetSuccess();
    }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }
}
