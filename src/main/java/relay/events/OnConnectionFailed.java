/*
 * Immutable event for a failed connection that carries the exception and compares by it.
 */
package relay.events;

public final class OnConnectionFailed extends NavigatorState {
    public final Exception throwable;

    public OnConnectionFailed(final Exception throwable) {
        this.throwable = throwable;
    }

    /**
     * Relies on the exception's own equals, which for Throwable is identity unless a subclass
     * overrides it, so two separately built failures are usually unequal; the field must be
     * non-null.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OnConnectionFailed) {
            final OnConnectionFailed temp = (OnConnectionFailed) other;
            if (throwable.equals(temp.throwable)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public String toString() {
        return "OnConnectionFailed(throwable=" + throwable + ")";
    }
}
