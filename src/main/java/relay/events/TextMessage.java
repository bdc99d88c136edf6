/*
 * Immutable string message compared and hashed by its value.
 */
package relay.events;

public final class TextMessage extends MessageBase {
    public final String value;

    public TextMessage(final String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another TextMessage with an equal string; a null value throws
        // NullPointerException.
        if (other instanceof TextMessage) {
            final TextMessage temp = (TextMessage) other;
            if (value.equals(temp.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    /**
     * Prints as "Text(...)" rather than the class name, e.g. Text(value=hi).
     */
    @Override
    public String toString() {
        return "Text(value=" + value + ")";
    }
}
