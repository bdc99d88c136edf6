// Stand-in for OkHttp's RealCall under the name app.http.client.p_2 (same as pn.p_2).
package app.http.client;

public class p_2 extends pn.p_2 {
    public p_2(http.HttpClient client, kn.f0_2 request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }
}
