// Stand-in for Scarlet's ShutdownReason (why a WebSocket connection closed: close code and reason) under
// the invented name relay.events.ApiHolder, as relay.events.OnConnectionClosed/OnConnectionClosing carry it.
package relay.events;

import java.util.Objects;

public final class ApiHolder {
    public final int code;
    public final String reason;

    public ApiHolder(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiHolder && ((ApiHolder) other).code == code && Objects.equals(((ApiHolder) other).reason, reason);
    }

    @Override
    public int hashCode() {
        return 31 * code + Objects.hashCode(reason);
    }

    @Override
    public String toString() {
        return "ShutdownReason(code=" + code + ", reason=" + reason + ")";
    }
}
