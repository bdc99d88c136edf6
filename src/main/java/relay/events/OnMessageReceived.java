/*
 * Immutable event wrapping one received MessageBase, equal to another exactly when the wrapped
 * messages are equal.
 */
package relay.events;

public final class OnMessageReceived extends NavigatorState {
    public final MessageBase message;

    public OnMessageReceived(final MessageBase message) {
        this.message = message;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Delegates to the message's equals, so two events wrapping TextMessage values with equal
        // strings are equal; a null message throws.
        if (other instanceof OnMessageReceived) {
            final OnMessageReceived temp = (OnMessageReceived) other;
            if (message.equals(temp.message)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "OnMessageReceived(message=" + message + ")";
    }
}
