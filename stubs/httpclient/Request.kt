// Stand-in for OkHttp's Request(builder) constructor under the invented name httpclient.Request (KycAction 20).
package httpclient

fun Request(builder: http.RequestBuilder): okhttp3.Request = builder.build()
