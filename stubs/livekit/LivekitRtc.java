// Stand-in for the LiveKit signal protocol's messages (livekit.LivekitRtc, protobuf-lite as R8
// left it): a signal request that may carry a leave request; Builder.d sets the leave request.
package livekit;

public final class LivekitRtc {
    private LivekitRtc() {}

    public static final class LeaveRequest {
        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            public LeaveRequest build() { return new LeaveRequest(); }
        }
    }

    public static final class SignalRequest {
        private final LeaveRequest leave;

        private SignalRequest(LeaveRequest leave) { this.leave = leave; }

        public static Builder newBuilder() { return new Builder(); }

        public boolean hasLeave() { return leave != null; }

        public LeaveRequest getLeave() { return leave; }

        public static final class Builder {
            private LeaveRequest leave;

            public Builder d(LeaveRequest leave) { this.leave = leave; return this; }

            public SignalRequest build() { return new SignalRequest(leave); }
        }
    }
}
