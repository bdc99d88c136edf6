// Stand-in for OkHttp's Request.Builder under the invented name http.RequestBuilder (KycAction 20): the same
// stand-in as ac.x_2 / ac.RequestBuilder; httpclient.Request builds the request from it.
package http

typealias RequestBuilder = ac.RequestBuilder
