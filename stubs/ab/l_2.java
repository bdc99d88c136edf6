// Stand-in for OkHttp's Exchange (okhttp3.internal.connection.Exchange) under R8's name ab.l_2, over the
// real one: g = bodyComplete(responseDone, requestDone, e) for a body whose byte count isn't tracked.
package ab;

import java.io.IOException;
import okhttp3.internal.connection.Exchange;

public final class l_2 {
    public final Exchange exchange;

    /** Under the same R8 name, app.wallet5.ListIndexLambda kind 13 reads a lock (b) and its waiting continuations (d). */
    public final Object b = new Object();
    public final java.util.ArrayList<Object> d = new java.util.ArrayList<>();

    public l_2(Exchange exchange) {
        this.exchange = exchange;
    }

    public IOException g(boolean responseDone, boolean requestDone, IOException e) {
        return exchange.bodyComplete(-1L, responseDone, requestDone, e);
    }
}
