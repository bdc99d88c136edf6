/*
 * Closing delegates to exchange.g(true, true, null). The sink and source are only stored, and
 * close does nothing with them directly.
 */
package app.http.client;

import java.io.Closeable;

public final class ExchangeCloser implements Closeable {
    public final ab.l_2 exchange;
    public final io.l_2 sink;
    public final io.k_2 source;

    public ExchangeCloser(ab.l_2 exchange, io.l_2 sink, io.k_2 source) {
        this.exchange = exchange;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final void close() {
        this.exchange.g(true, true, null);
    }
}
