// Stand-in for WebRTC's RTCStatsCollectorCallback (LiveKit's org.webrtc): hears a stats report.
package livekit.org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(Object report);
}
