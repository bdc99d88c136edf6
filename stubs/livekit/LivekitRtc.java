// Stand-in for the LiveKit signal protocol's messages (livekit.LivekitRtc, protobuf-lite as R8
// left it): a signal request that may carry a leave request, an offer or a trickled ICE candidate; Builder.d sets the
// leave request, f (in.q7's) the offer, trickle the candidate and its target.
package livekit;

public final class LivekitRtc {
    private LivekitRtc() {}

    public static final class LeaveRequest {
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            public LeaveRequest build() { return new LeaveRequest(); }
        }
    }

    /** An SDP offer or answer as the protocol carries it. */
    public static final class SessionDescription {
        public final String type;
        public final String sdp;

        public SessionDescription(String type, String sdp) { this.type = type; this.sdp = sdp; }
    }

    /** A trickled ICE candidate (its JSON-free text form here) and the transport it is for (in.u7_2's ordinal). */
    public static final class TrickleRequest {
        public final String candidate;
        public final int target;

        public TrickleRequest(String candidate, int target) { this.candidate = candidate; this.target = target; }
    }

    public static final class SignalRequest {
        private final LeaveRequest leave;
        private final SessionDescription offer;
        private final TrickleRequest trickle;

        private SignalRequest(LeaveRequest leave, SessionDescription offer, TrickleRequest trickle) {
            this.leave = leave;
            this.offer = offer;
            this.trickle = trickle;
        }

        public SessionDescription getOffer() { return offer; }

        public TrickleRequest getTrickle() { return trickle; }

        public static Builder newBuilder() { return new Builder(); }

        public boolean hasLeave() { return leave != null; }

        public LeaveRequest getLeave() { return leave; }

        public static final class Builder extends in.q7 {
            private LeaveRequest leave;
            private TrickleRequest trickle;

            public Builder d(LeaveRequest leave) { this.leave = leave; return this; }

            public Builder trickle(TrickleRequest trickle) { this.trickle = trickle; return this; }

            @Override
            public SignalRequest build() { return new SignalRequest(leave, offer, trickle); }
        }
    }
}
