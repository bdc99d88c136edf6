/*
 * A connection state carrying the message from a closed connection, compared and hashed by that
 * message alone.
 */
package sign.model;

import app.core.StringUtils;

public final class ConnectionClosed extends ConnectionState {
    public final String message;

    public ConnectionClosed(String message) {
        this.message = message;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionClosed)) return false;
        ConnectionClosed connectionClosed = (ConnectionClosed) o;
        // A null message throws NullPointerException here and in hashCode; the collector puts in a
        // default text before it constructs this.
        return this.message.equals(connectionClosed.message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return StringUtils.concat("ConnectionClosed(message=", this.message, ")");
    }
}
