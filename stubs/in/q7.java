// Stand-in for the LiveKit protocol's SignalRequest.Builder as R8 named its base (in.q7, protobuf-lite's builder):
// f(offer) = setOffer; build() makes the request (livekit.LivekitRtc.SignalRequest.Builder is one).
package in;

public abstract class q7 {
    protected livekit.LivekitRtc.SessionDescription offer;

    public q7 f(livekit.LivekitRtc.SessionDescription offer) {
        this.offer = offer;
        return this;
    }

    public abstract Object build();
}
