// Stand-in for WebRTC's SdpObserver (livekit.org.webrtc): the callbacks of an SDP create or set call.
package livekit.org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);
    void onSetSuccess();
    void onCreateFailure(String error);
    void onSetFailure(String error);
}
