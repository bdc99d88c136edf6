// Stand-in for OkHttp's RealCall under the invented name app.http.client.HttpCall (same as pn.p_2).
package app.http.client;

import java.io.IOException;

public class HttpCall extends pn.p_2 {
    public HttpCall(http.HttpClient client, kn.f0_2 request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }

    public app.http.HttpResponse execute() throws IOException {
        return new app.http.HttpResponse(executeReal());
    }
}
