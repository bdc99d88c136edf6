/*
 * Immutable event for a connection that is closing, holding the shutdown reason and comparing by
 * it.
 */
package relay.events;

public final class OnConnectionClosing extends NavigatorState {
    public final ApiHolder shutdownReason;

    public OnConnectionClosing(final ApiHolder shutdownReason) {
        this.shutdownReason = shutdownReason;
    }

    /**
     * An OnConnectionClosed with the same reason is not equal, since the instanceof check admits
     * only this class; a null reason throws.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OnConnectionClosing) {
            final OnConnectionClosing temp = (OnConnectionClosing) other;
            if (shutdownReason.equals(temp.shutdownReason)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes the reason only, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return shutdownReason.hashCode();
    }

    @Override
    public String toString() {
        return "OnConnectionClosing(shutdownReason=" + shutdownReason + ")";
    }
}
