/*
 * Error state carrying a message; it equals another ErrorResult exactly when the messages are
 * equal, and its hash code and text form are derived from the message alone.
 */
package app.result;

import app.core.StringUtils;

public final class ErrorResult extends FeedbackState {
    public final String message;

    /**
     * message must not be null, because equals and hashCode call methods on it.
     */
    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                if (this.message.equals(((ErrorResult) obj).message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Error(message=", this.message, ")");
    }
}
