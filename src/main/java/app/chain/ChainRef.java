/*
 * Holds the HttpClient given as chainDetails; the constructor throws NullPointerException if
 * either that client or the ChainSource is null.
 */
package app.chain;

import app.http.HttpClient;

import java.util.Objects;

/**
 * 链引用。
 */
public final class ChainRef {
    public final HttpClient chainDetails;
    public ChainRef(ChainSource source, HttpClient chainDetails) {
        Objects.requireNonNull(source);
        Objects.requireNonNull(chainDetails);
        this.chainDetails = chainDetails;
    }
}
