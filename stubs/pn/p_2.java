// Stand-in for OkHttp's RealCall under R8's name pn.p_2: d() executes the request on the client.
package pn;

import java.io.IOException;

public class p_2 {
    public final http.HttpClient client;
    public final kn.f0_2 request;
    public final boolean forWebSocket;
    private final okhttp3.Call real;

    public p_2(http.HttpClient client, kn.f0_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        this.real = client.real.newCall(request.toReal());
    }

    /** execute */
    public kn.l0_2 d() throws IOException {
        return kn.l0_2.of(real.execute());
    }

    protected okhttp3.Response executeReal() throws IOException {
        return real.execute();
    }

    /** isCanceled */
    public boolean n() {
        return real.isCanceled();
    }

    public void cancel() {
        real.cancel();
    }
}
