/*
 * A ResultBase holding a FuturesActions session, equal to another Result only when the two
 * sessions are equal.
 */
package sign.model;

public final class Result extends ResultBase {
    public final FuturesActions session;

    public Result(FuturesActions futuresActions) {
        this.session = futuresActions;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Result) {
                if (!this.session.equals(((Result) obj).session)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the session's own hash, so a null session throws NullPointerException here
        // and in equals.
        return this.session.hashCode();
    }

    public final String toString() {
        return "Result(session=" + this.session + ")";
    }
}
