// Stand-in for OkHttp's Request(builder) constructor under the invented name httpclient.Request (KycAction 20):
// R8's kn.f0_2 built from the builder, as the real request.
package httpclient

fun Request(builder: ac.x_2): okhttp3.Request = kn.f0_2(builder).toReal()
