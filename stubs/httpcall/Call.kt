// Stand-in for OkHttp's RealCall(client, request, forWebSocket) under the invented name httpcall.Call (KycAction 20):
// the client's call of the request.
package httpcall

fun Call(client: http.HttpClient, request: okhttp3.Request, @Suppress("UNUSED_PARAMETER") forWebSocket: Boolean): okhttp3.Call =
    client.real.newCall(request)
