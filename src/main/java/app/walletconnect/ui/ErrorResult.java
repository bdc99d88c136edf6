/*
 * Session event carrying an error message. Equality and hashing use only that message, so two
 * errors with the same text are interchangeable in sets and maps. InitErrorHandler mode 6 emits
 * one when approval fails.
 */
package app.walletconnect.ui;

import app.core.StringUtils;

public final class ErrorResult implements SessionEvent {
    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) obj;
            return this.message.equals(errorResult.message);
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

    /**
     * message must be non-null, because equals and hashCode call methods on it directly.
     */
    public ErrorResult(String message) {
        this.message = message;
    }
}
