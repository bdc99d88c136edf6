/*
 * Immutable event for an opened connection, holding the socket object and using value equality on
 * it.
 */
package relay.events;

import kn.s0;

public final class OnConnectionOpened extends NavigatorState {
    public final s0 webSocket;

    public OnConnectionOpened(final s0 webSocket) {
        this.webSocket = webSocket;
    }

    /**
     * Two events are equal only when their socket objects are equal; a null socket throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OnConnectionOpened) {
            final OnConnectionOpened temp = (OnConnectionOpened) other;
            if (webSocket.equals(temp.webSocket)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes the socket alone so equal events hash alike.
     */
    @Override
    public final int hashCode() {
        return webSocket.hashCode();
    }

    @Override
    public String toString() {
        return "OnConnectionOpened(webSocket=" + webSocket + ")";
    }
}
