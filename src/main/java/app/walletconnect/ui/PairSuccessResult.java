/*
 * Session event carrying a pairing URI. Equality and hashing use only the uri, so two results for
 * the same URI compare equal; toString renders the result as PairSuccess(uri=...).
 */
package app.walletconnect.ui;

import app.core.StringUtils;

public final class PairSuccessResult implements SessionEvent {
    public final String uri;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PairSuccessResult)) {
                return false;
            }
            PairSuccessResult pairSuccessResult = (PairSuccessResult) obj;
            return this.uri.equals(pairSuccessResult.uri);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("PairSuccess(uri=", this.uri, ")");
    }

    /**
     * uri must be non-null, because equals and hashCode call methods on it directly.
     */
    public PairSuccessResult(String uri) {
        this.uri = uri;
    }
}
